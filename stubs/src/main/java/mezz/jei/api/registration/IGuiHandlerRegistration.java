package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeType;

// Stand-in for JEI's IGuiHandlerRegistration: keeps the click areas.
public class IGuiHandlerRegistration {
    public final List<List<Object>> clickAreas = new ArrayList<>();

    /**
     * Records only; JEI makes it show recipes.
     */
    public void addRecipeClickArea(Class<?> screen, int x, int y, int width, int height, RecipeType<?>... types) {
        clickAreas.add(List.of(screen, x, y, width, height, List.of(types)));
    }
}
