package app.res;

/** The styles the code reads under TextAppearanceRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class TextAppearanceRes {
    public static int SELECTED = R.style.TextAppearance_Selected;
    public static int UNSELECTED = R.style.TextAppearance_Unselected;
}
