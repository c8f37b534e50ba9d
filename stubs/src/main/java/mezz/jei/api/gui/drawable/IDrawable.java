package mezz.jei.api.gui.drawable;

// Stand-in for JEI's IDrawable: a texture or an ingredient, and its size.
public record IDrawable(Object content, int width, int height) {
}
