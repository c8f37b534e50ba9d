package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

// Stand-in for JEI's RecipeType.
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
}
