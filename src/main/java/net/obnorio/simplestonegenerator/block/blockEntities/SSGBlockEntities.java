/*
 * Registers the stone generator's block entity type under the simplestonegenerator namespace
 * through a deferred register, so the type is built only when its supplier is called during
 * registration.
 */
package net.obnorio.simplestonegenerator.block.blockEntities;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.block.blockEntities.custom.StoneGeneratorBE;

public class SSGBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> TILES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "simplestonegenerator");

    /**
     * The supplier calls SSGBlocks.STONE_GENERATOR.get(), so that block must already be registered
     * when it runs; the builder links StoneGeneratorBE::new to that one block, and m_58966_
     * receives null.
     */
    public static final RegistryObject<BlockEntityType<StoneGeneratorBE>> STONE_GENERATOR_BE =
            TILES.register("stone_generator_be", () ->
                    BlockEntityType.Builder.m_155273_(StoneGeneratorBE::new,
                            SSGBlocks.STONE_GENERATOR.get()).m_58966_(null));

}
