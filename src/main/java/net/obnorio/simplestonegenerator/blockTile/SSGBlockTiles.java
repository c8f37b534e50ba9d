/*
 * Registers the stone generator's block entity type under the "simplestonegenerator" namespace
 * through a deferred register, which must be attached to the mod event bus with register before
 * the type can be resolved.
 */
package net.obnorio.simplestonegenerator.blockTile;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.blockTile.custom.StoneGeneratorBE;

public class SSGBlockTiles {
        public static final DeferredRegister<BlockEntityType<?>> TILES =
                DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "simplestonegenerator");

        public static final RegistryObject<BlockEntityType<StoneGeneratorBE>> STONE_GENERATOR_BE =
                TILES.register("stone_generator_be", () -> BlockEntityType.Builder.m_155273_(StoneGeneratorBE::new,
                        SSGBlocks.STONE_GENERATOR.get()).m_58966_(null));

        public static void register(IEventBus eventBus) {
            TILES.register(eventBus);
        }

    }
