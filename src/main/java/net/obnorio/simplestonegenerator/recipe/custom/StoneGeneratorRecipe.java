/*
 * Defines an order-free recipe with one output, plus a serializer that builds it from a JSON
 * "input" array and "output" object and copies it through a byte buffer. Matching compares the
 * non-empty stacks in container slots 0 to 3 with the stored ingredient list. Type and Serializer
 * are singletons that every instance returns as its kind and codec.
 */
package net.obnorio.simplestonegenerator.recipe.custom;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;

import org.jetbrains.annotations.Nullable;

public class StoneGeneratorRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public StoneGeneratorRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        List<ItemStack> inputs = new ArrayList<>();

        // Only slots 0 to 3 are read, so a recipe with more than four ingredients can never match.
        for (int i = 0; i < 4; ++i) {
            ItemStack stack = pContainer.m_8020_(i);
            if (!stack.m_41619_()) {
                inputs.add(stack);
            }
        }

        // Both checks are needed: the size test rejects extra stacks, and findMatches returns null
        // unless each ingredient pairs with a distinct stack. For example, ingredients [A, B] with
        // slots [empty, B, A, empty] give inputs [B, A], size 2, and a match whatever the slot
        // order.
        return inputs.size() == this.inputItems.size() && RecipeMatcher.findMatches(inputs, this.inputItems) != null;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns m_41777_ of the stored output, while m_8043_ hands out the stored stack itself.
        return output.m_41777_();
    }

    /**
     * Width and height are ignored because matching does not depend on layout.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output;
    }

    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<StoneGeneratorRecipe> {
        public static final Type INSTANCE = new Type();

        public static final String ID = "stone_generator";
    }
    public static class Serializer implements RecipeSerializer<StoneGeneratorRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        public static final ResourceLocation ID =
                new ResourceLocation("simplestonegenerator", "stone_generator");

        @Override
        public StoneGeneratorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            NonNullList<Ingredient> inputItemsIn = readIngredients(GsonHelper.m_13933_(pSerializedRecipe, "input"));
            ItemStack outputIn = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            return new StoneGeneratorRecipe(inputItemsIn, outputIn, pRecipeId);
        }

        /**
         * Entries for which m_43947_ is true are dropped, so the stored list can be shorter than
         * the JSON array, and m_5818_ checks against this filtered size.
         */
        private static NonNullList<Ingredient> readIngredients(JsonArray ingredientArray) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();

            for (int i = 0; i < ingredientArray.size(); ++i) {
                Ingredient ingredient = Ingredient.m_43917_(ingredientArray.get(i));
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }

            return ingredients;
        }

        @Override
        public @Nullable StoneGeneratorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The list is prefilled with Ingredient.f_43901_ to the length read from the buffer,
            // then each entry is overwritten in turn. The read order of count, ingredients and
            // output must mirror m_6178_ exactly, or the stream misaligns.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack output = pBuffer.m_130267_();
            return new StoneGeneratorRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, StoneGeneratorRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // m_8043_ ignores its argument, so passing null is harmless here.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
