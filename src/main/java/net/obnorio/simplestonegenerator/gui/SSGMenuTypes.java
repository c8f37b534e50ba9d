/*
 * Declares the menu-type register for the mod, with one stone_generator_menu entry.
 * IForgeMenuType.create is handed StoneGeneratorMenu's buffer-reading constructor, so the client
 * builds its menu from the extra data that the server sends when it opens the menu.
 */
package net.obnorio.simplestonegenerator.gui;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorMenu;

public class SSGMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "simplestonegenerator");

    public static final RegistryObject<MenuType<StoneGeneratorMenu>> STONE_GENERATOR_MENU =
            MENUS.register("stone_generator_menu", () -> IForgeMenuType.create(StoneGeneratorMenu::new));
}
