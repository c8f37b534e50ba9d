package net.minecraft.core;

// Stand-in for Minecraft's BlockPos.
public record BlockPos(int x, int y, int z) {
}
