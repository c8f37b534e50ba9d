package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;

// Stand-in for JEI's IModPlugin.
public interface IModPlugin {
    ResourceLocation getPluginUid();

    /**
     * Abstract here; JEI's IModPlugin gives these registration methods empty defaults.
     */
    void registerCategories(IRecipeCategoryRegistration registration);

    void registerRecipes(IRecipeRegistration registration);

    void registerRecipeCatalysts(IRecipeCatalystRegistration registration);

    default void registerGuiHandlers(IGuiHandlerRegistration registration) {
    }
}
