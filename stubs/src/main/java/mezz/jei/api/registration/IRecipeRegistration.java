package mezz.jei.api.registration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;

// Stand-in for JEI's IRecipeRegistration: keeps the recipes of each type.
public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();

    public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
        this.recipes.put(type, recipes);
    }
}
