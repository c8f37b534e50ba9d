package net.minecraft.client.renderer;

// Stand-in for Minecraft's GameRenderer: there are no shaders here.
public class GameRenderer {
    public static Object m_172817_() {
        return null;
    }
}
