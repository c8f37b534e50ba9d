/*
 * Registers the stone generator recipe serializer with Forge as
 * simplestonegenerator:stone_generator, once register has passed SERIALIZERS the mod event bus.
 */
package net.obnorio.simplestonegenerator.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;

public class MSGRecipe {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "simplestonegenerator");

    /**
     * The supplier returns the shared StoneGeneratorRecipe.Serializer.INSTANCE instead of creating
     * a new serializer, so the registry entry and that constant are the same object.
     */
    public static final RegistryObject<RecipeSerializer<StoneGeneratorRecipe>> STONE_GENERATOR_RECIPE =
            SERIALIZERS.register("stone_generator", () -> StoneGeneratorRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus)
    {
        SERIALIZERS.register(eventBus);
    }
}
