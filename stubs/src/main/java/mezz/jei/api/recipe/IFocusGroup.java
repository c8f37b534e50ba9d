package mezz.jei.api.recipe;

// Stand-in for JEI's IFocusGroup.
public interface IFocusGroup {
}
