package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.category.IRecipeCategory;

// Stand-in for JEI's IRecipeCategoryRegistration and IJeiHelpers.
public class IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();

    public void addRecipeCategories(IRecipeCategory<?>... categories) {
        this.categories.addAll(List.of(categories));
    }

    /**
     * A new helper per call; JEI returns one shared set.
     */
    public IJeiHelpers getJeiHelpers() {
        return new IJeiHelpers();
    }

    public static class IJeiHelpers {
        public IGuiHelper getGuiHelper() {
            return new IGuiHelper();
        }
    }
}
