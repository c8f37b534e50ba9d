/*
 * Draws the stone generator's container screen and its power toggle. The constructor fixes the
 * screen's size and label offsets; the background method centers the GUI texture and, on every
 * call, replaces the power button with one whose texture matches the POWERED property of the block
 * entity's state. Clicking either button sends a StoneGeneratorButton message carrying the block
 * entity's m_58899_ value to the server, and the texture picked on later calls reflects whatever
 * POWERED value the state then holds.
 */
package net.obnorio.simplestonegenerator.gui.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.obnorio.network.SSGMessages;
import net.obnorio.network.custom.StoneGeneratorButton;
import net.obnorio.simplestonegenerator.block.custom.StoneGeneratorBlock;

public class StoneGeneratorScreen extends AbstractContainerScreen<StoneGeneratorMenu> {
    private static final ResourceLocation GUI = new ResourceLocation("simplestonegenerator",
            "textures/gui/stone_generator_gui.png");
    private static final ResourceLocation TURN_ON = new ResourceLocation("simplestonegenerator",
            "textures/gui/turn_on.png");
    private static final ResourceLocation TURN_OFF = new ResourceLocation("simplestonegenerator",
            "textures/gui/turn_off.png");
    private ImageButton powerButton;

    public StoneGeneratorScreen(StoneGeneratorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // f_97726_ and f_97727_ are set to 204 by 182, the region of GUI drawn in m_7286_.
        this.f_97726_ = 204;
        this.f_97727_ = 182;
        this.f_97730_ = 8;
        this.f_97731_ = 88;
        // Derived from the width set above, so 204 / 4 gives 51; changing the width moves this
        // offset too.
        this.f_97728_ = this.f_97726_ / 4;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, GUI);

        // x and y are half the difference between f_96543_ or f_96544_ and the 204 by 182 size;
        // for example, an f_96543_ of 404 gives x = (404 - 204) / 2 = 100.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        pGuiGraphics.m_280218_(GUI, x, y, 0, 0, f_97726_, f_97727_);

        // Power toggle button; its texture follows the block's POWERED state
        m_169411_(powerButton);
        // The old button is handed to m_169411_ and a new one is stored on each call, so the field
        // holds only the latest button; the two branches differ only in texture, both placing a 20
        // by 20 button 4 pixels in from f_97735_ and f_97736_ and sending the same message.
        if (f_97732_.stoneGeneratorBE.m_58900_().m_61143_(StoneGeneratorBlock.POWERED))
            powerButton = m_142416_(new ImageButton(f_97735_ + 4, f_97736_ + 4, 20, 20, 0, 0,
                    0, TURN_ON, (button) -> SSGMessages.sendToServer(
                    new StoneGeneratorButton(f_97732_.stoneGeneratorBE.m_58899_()))));
        else
            powerButton = m_142416_(new ImageButton(f_97735_ + 4, f_97736_ + 4, 20, 20, 0, 0,
                    0, TURN_OFF, (button) -> SSGMessages.sendToServer(
                    new StoneGeneratorButton(f_97732_.stoneGeneratorBE.m_58899_()))));
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The calls run in this order: m_280273_ first, then the superclass rendering, then
        // m_280072_ with the mouse position.
        m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }
}
