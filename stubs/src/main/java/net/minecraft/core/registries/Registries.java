package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.IForgeRegistry;

// Stand-in for Minecraft's Registries.
public class Registries {
    /**
     * Vanilla's registry constants are ResourceKeys.
     */
    public static final IForgeRegistry<CreativeModeTab> f_279569_ = new IForgeRegistry<>("creative_mode_tab");
}
