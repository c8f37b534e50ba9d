/*
 * Declares the block register for the simplestonegenerator namespace, with a single
 * stone_generator entry backed by StoneGeneratorBlock. The supplier builds the block only when
 * Forge fires registration for a register attached to the bus, so STONE_GENERATOR.get() fails
 * before then.
 */
package net.obnorio.simplestonegenerator.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.block.custom.StoneGeneratorBlock;

public class SSGBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "simplestonegenerator");

    public static final RegistryObject<Block> STONE_GENERATOR = BLOCKS.register("stone_generator",
            () -> new StoneGeneratorBlock(BlockBehaviour.Properties.m_284310_()));
}
