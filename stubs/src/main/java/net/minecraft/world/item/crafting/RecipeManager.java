package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's RecipeManager.
public class RecipeManager {
    private final List<Recipe<?>> recipes;

    public RecipeManager(List<Recipe<?>> recipes) {
        this.recipes = recipes;
    }

    public List<Recipe<?>> getRecipes() {
        return recipes;
    }

    public <C extends SimpleContainer, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe).toList();
    }

    public <C extends SimpleContainer, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
