package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.resources.ResourceLocation;

// Stand-in for JEI's IGuiHelper.
public class IGuiHelper {
    /**
     * u and v are ignored here, whereas JEI cuts the image out of the texture at them.
     */
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new IDrawable(texture, width, height);
    }

    public <V> IDrawable createDrawableIngredient(Class<V> type, V ingredient) {
        return new IDrawable(ingredient, 16, 16);
    }
}
