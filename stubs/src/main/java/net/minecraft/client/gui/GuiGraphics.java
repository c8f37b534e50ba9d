package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's GuiGraphics: draws nothing, records each blit's texture.
public class GuiGraphics {
    public final List<ResourceLocation> blits = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(texture);
    }
}
