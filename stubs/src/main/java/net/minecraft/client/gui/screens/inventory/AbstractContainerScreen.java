package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Stand-in for Minecraft's AbstractContainerScreen and its Screen: a menu's screen, centred, its background first.
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public int f_96543_, f_96544_;
    public final List<ImageButton> renderables = new ArrayList<>();
    protected int f_97726_, f_97727_, f_97728_, f_97730_, f_97731_, f_97735_, f_97736_;
    protected final T f_97732_;

    /**
     * Ignores inventory and title and leaves the image size at zero; vanilla keeps both and
     * defaults the size to 176 by 166.
     */
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
    }

    public T getMenu() {
        return f_97732_;
    }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected <W extends ImageButton> W m_142416_(W widget) {
        renderables.add(widget);
        return widget;
    }

    protected void m_169411_(ImageButton widget) {
        renderables.remove(widget);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        for (ImageButton widget : List.copyOf(renderables)) {
            widget.render(graphics);
        }
    }

    /**
     * Draws nothing; vanilla dims behind the screen.
     */
    public void m_280273_(GuiGraphics graphics) {
    }

    protected void m_280072_(GuiGraphics graphics, int x, int y) {
    }
}
