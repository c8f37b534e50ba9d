package net.minecraft;

// Stand-in for Minecraft's ChatFormatting.
public enum ChatFormatting {
    /**
     * Only DARK_GREEN; Minecraft has many more.
     */
    DARK_GREEN
}
