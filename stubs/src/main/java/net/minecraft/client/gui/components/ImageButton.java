package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's ImageButton.
public class ImageButton {
    private final int x, y, width, height, xTexStart, yTexStart;
    private final ResourceLocation texture;
    private final OnPress onPress;

    /**
     * yDiffTex is dropped here, so unlike Minecraft no hover offset is used when drawing.
     */
    public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex,
                       ResourceLocation texture, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.xTexStart = xTexStart;
        this.yTexStart = yTexStart;
        this.texture = texture;
        this.onPress = onPress;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public void render(GuiGraphics graphics) {
        graphics.m_280218_(texture, x, y, xTexStart, yTexStart, width, height);
    }

    public interface OnPress {
        void onPress(ImageButton button);
    }
}
