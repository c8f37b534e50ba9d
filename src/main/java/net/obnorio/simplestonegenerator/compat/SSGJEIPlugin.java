/*
 * Hooks the stone generator into JEI: JEI finds the class through @JeiPlugin, then calls its
 * registration methods to add one recipe category, fill it with every StoneGeneratorRecipe the
 * client's recipe manager holds, mark the generator block's item as the category's catalyst, and
 * make a small area of StoneGeneratorScreen open the category. The recipe, catalyst and click-area
 * registrations all pass StoneGeneratorCategory.STONE_GENERATOR_RECIPE_TYPE, the type that
 * category reports, so they all land in that one category.
 */
package net.obnorio.simplestonegenerator.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.compat.custom.StoneGeneratorCategory;
import net.obnorio.simplestonegenerator.gui.custom.StoneGeneratorScreen;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;

@JeiPlugin
public class SSGJEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("simplestonegenerator", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new StoneGeneratorCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipe manager is reached through the f_91073_ field of the object
        // Minecraft.m_91087_() returns; if that field is null when JEI calls this method, the
        // chain throws before any recipe is added.
        var recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        // Only recipes of StoneGeneratorRecipe.Type.INSTANCE are fetched, and the list is handed
        // to JEI unchanged.
        List<StoneGeneratorRecipe> recipes = recipeManager.m_44013_(StoneGeneratorRecipe.Type.INSTANCE);
        registration.addRecipes(StoneGeneratorCategory.STONE_GENERATOR_RECIPE_TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(SSGBlocks.STONE_GENERATOR.get()), StoneGeneratorCategory.STONE_GENERATOR_RECIPE_TYPE);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The click area sits at offset (69, 44) inside StoneGeneratorScreen, 11 pixels wide and 8
        // high; clicking there shows the stone generator category.
        registration.addRecipeClickArea(StoneGeneratorScreen.class, 69, 44, 11, 8, StoneGeneratorCategory.STONE_GENERATOR_RECIPE_TYPE);
    }
}
