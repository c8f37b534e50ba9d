/*
 * Registers one creative mode tab through a Forge DeferredRegister bound to the
 * simplestonegenerator namespace. The tab's title is the literal text "Simple Stone Generator",
 * its icon is built from the stone generator block, and its contents lambda lists the block
 * followed by the five upgrade items. As with any DeferredRegister, nothing is created until the
 * register is attached to the mod event bus and the registry event fires.
 */
package net.obnorio.simplestonegenerator.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.block.SSGBlocks;

public class SSGCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "simplestonegenerator");

    public static final RegistryObject<CreativeModeTab> SIMPLE_STONE_GENERATOR_MOD_TAB =
            CREATIVE_MODE_TAB.register("simple_stone_generator", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Simple Stone Generator"))
                    .m_257737_(() -> new ItemStack(SSGBlocks.STONE_GENERATOR.get()))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries are added in display order: the generator block first, then the
                        // upgrades from stone through netherite, the same ascending order as the
                        // values they get in SSGItems.
                        pOutput.m_246326_(SSGBlocks.STONE_GENERATOR.get());

                        pOutput.m_246326_(SSGItems.STONE_UPGRADE.get());
                        pOutput.m_246326_(SSGItems.IRON_UPGRADE.get());
                        pOutput.m_246326_(SSGItems.GOLD_UPGRADE.get());
                        pOutput.m_246326_(SSGItems.DIAMOND_UPGRADE.get());
                        pOutput.m_246326_(SSGItems.NETHERITE_UPGRADE.get());
                    })
                    .m_257652_());
}
