/*
 * Declares the mod's items through a Forge DeferredRegister: a block item for the stone generator
 * and five ItemUpgrades tiers. Each entry is a supplier, so the block lookup and item construction
 * wait until the item registry event, by which time SSGBlocks.STONE_GENERATOR must already
 * resolve. Other code, such as SSGCreativeTabs, calls get() on these RegistryObject fields.
 */
package net.obnorio.simplestonegenerator.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.item.custom.ItemUpgrades;

public class SSGItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "simplestonegenerator");

    /**
     * Wraps the generator block so it can exist as an item; the block's RegistryObject is read
     * inside the supplier, not at class load.
     */
    public static final RegistryObject<Item> STONE_GENERATOR = ITEMS.register("stone_generator",
            () -> new BlockItem(SSGBlocks.STONE_GENERATOR.get(), new Item.Properties()));

    /**
     * Every upgrade is built the same way, with Properties passed through m_41487_(1) and an
     * integer that grows by tier: 8 stone, 16 iron, 32 gold, 48 diamond, 64 netherite, doubling up
     * to gold and then rising by 16 per tier.
     */
    public static final RegistryObject<Item> STONE_UPGRADE = ITEMS.register("stone_upgrade",
            () -> new ItemUpgrades(new Item.Properties().m_41487_(1), 8));

    public static final RegistryObject<Item> IRON_UPGRADE = ITEMS.register("iron_upgrade",
            () -> new ItemUpgrades(new Item.Properties().m_41487_(1), 16));

    public static final RegistryObject<Item> GOLD_UPGRADE = ITEMS.register("gold_upgrade",
            () -> new ItemUpgrades(new Item.Properties().m_41487_(1), 32));

    public static final RegistryObject<Item> DIAMOND_UPGRADE = ITEMS.register("diamond_upgrade",
            () -> new ItemUpgrades(new Item.Properties().m_41487_(1), 48));

    public static final RegistryObject<Item> NETHERITE_UPGRADE = ITEMS.register("netherite_upgrade",
            () -> new ItemUpgrades(new Item.Properties().m_41487_(1), 64));
}
