/*
 * Sets up the mod when it loads. The constructor attaches each deferred register (blocks, items,
 * block entities, creative tabs, recipe serializers and menus) to the mod event bus, and then
 * subscribes this object to that bus. Common setup then creates the network channel. Client setup
 * passes the stone generator menu type and StoneGeneratorScreen's constructor to MenuScreens.
 */
package net.obnorio.simplestonegenerator;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.obnorio.network.SSGMessages;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.block.blockEntities.SSGBlockEntities;
import net.obnorio.simplestonegenerator.gui.SSGMenuTypes;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorScreen;
import net.obnorio.simplestonegenerator.item.SSGCreativeTabs;
import net.obnorio.simplestonegenerator.item.SSGItems;
import net.obnorio.simplestonegenerator.recipe.SSGRecipe;

@Mod("simplestonegenerator")
public class SimpleStoneGenerator {
    public SimpleStoneGenerator() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SSGBlocks.BLOCKS.register(modEventBus);
        SSGItems.ITEMS.register(modEventBus);
        SSGBlockEntities.TILES.register(modEventBus);
        SSGCreativeTabs.CREATIVE_MODE_TAB.register(modEventBus);
        SSGRecipe.SERIALIZERS.register(modEventBus);
        SSGMenuTypes.MENUS.register(modEventBus);

        // Registering the instance lets the bus find the @SubscribeEvent methods below; without it
        // neither setup handler would ever run.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent pEvent) {
        SSGMessages.register();
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent pEvent) {
        // The menu type's registry object is read here, so this relies on Forge having filled the
        // registers before client setup fires.
        MenuScreens.m_96206_(SSGMenuTypes.STONE_GENERATOR_MENU.get(), StoneGeneratorScreen::new);
    }
}
