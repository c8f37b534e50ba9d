/*
 * Describes for JEI how a StoneGeneratorRecipe is shown: an 80 by 54 background cut from
 * main_jei.png, the generator block as icon, and a layout that places two to four input slots plus
 * one output slot. setRecipe reads the recipe's list from m_7527_ and, by its size, calls one of
 * three helpers that build on each other, so input slots are added in list order. The static
 * STONE_GENERATOR_RECIPE_TYPE is the key SSGJEIPlugin uses for recipes, catalyst and click area.
 */
package net.obnorio.simplestonegenerator.compat.custom;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.obnorio.simplestonegenerator.block.SSGBlocks;
import net.obnorio.simplestonegenerator.recipe.custom.StoneGeneratorRecipe;

public class StoneGeneratorCategory implements IRecipeCategory<StoneGeneratorRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("simplestonegenerator", "stone_generator");
    public final static ResourceLocation TEXTURE = new ResourceLocation("simplestonegenerator",
            "textures/jei/main_jei.png");
    /**
     * Pairs UID with the recipe class; SSGJEIPlugin registers recipes, catalyst and click area
     * under this field, which ties them to this category.
     */
    public final static RecipeType<StoneGeneratorRecipe> STONE_GENERATOR_RECIPE_TYPE =
            new RecipeType<>(UID, StoneGeneratorRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public StoneGeneratorCategory(IGuiHelper helper) {
        // The background is the top-left 80 by 54 pixel region of TEXTURE, and the slot
        // coordinates used in setRecipe are relative to it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 80, 54);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(SSGBlocks.STONE_GENERATOR.get()));
    }

    @Override
    public RecipeType<StoneGeneratorRecipe> getRecipeType() {
        return STONE_GENERATOR_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.simplestonegenerator.stone_generator");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, StoneGeneratorRecipe stoneGeneratorRecipe,
                          IFocusGroup iFocusGroup) {
        // The three checks are independent: a list of 2, 3 or 4 entries gets exactly that many
        // input slots, and any other size, such as 1 or 5, gets none, leaving only the output
        // slot.
        if (stoneGeneratorRecipe.m_7527_().size() == 2)
            addTwoInputs(builder, stoneGeneratorRecipe);
        if (stoneGeneratorRecipe.m_7527_().size() == 3)
            addThreeInputs(builder, stoneGeneratorRecipe);
        if (stoneGeneratorRecipe.m_7527_().size() == 4)
            addFourInputs(builder, stoneGeneratorRecipe);

        // The output slot at (63, 14) is added for every recipe, whatever the input count, and is
        // filled from m_8043_ called with null.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 63, 14).addItemStack(stoneGeneratorRecipe.m_8043_(null));
    }

    /**
     * The first two inputs sit side by side, 18 pixels apart, at (1, 1) and (19, 1).
     */
    private void addTwoInputs(IRecipeLayoutBuilder builder, StoneGeneratorRecipe stoneGeneratorRecipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addIngredients(stoneGeneratorRecipe.m_7527_().get(0));

        builder.addSlot(RecipeIngredientRole.INPUT, 19, 1)
                .addIngredients(stoneGeneratorRecipe.m_7527_().get(1));
    }

    /**
     * Reuses the two-input layout, then puts the third entry at (10, 19), halfway between the
     * first two and one row lower; a three-entry list thus ends up at (1, 1), (19, 1) and (10,
     * 19).
     */
    private void addThreeInputs(IRecipeLayoutBuilder builder, StoneGeneratorRecipe stoneGeneratorRecipe) {
        addTwoInputs(builder, stoneGeneratorRecipe);

        builder.addSlot(RecipeIngredientRole.INPUT, 10, 19)
                .addIngredients(stoneGeneratorRecipe.m_7527_().get(2));
    }

    /**
     * Reuses the three-input layout and adds the fourth entry at (10, 37), another 18 pixels down
     * in the same column as the third.
     */
    private void addFourInputs(IRecipeLayoutBuilder builder, StoneGeneratorRecipe stoneGeneratorRecipe) {
        addThreeInputs(builder, stoneGeneratorRecipe);

        builder.addSlot(RecipeIngredientRole.INPUT, 10, 37)
                .addIngredients(stoneGeneratorRecipe.m_7527_().get(3));
    }
}
