package res;

/** The layouts the code reads under Layouts, mapped onto R. Not final, like R under --non-constant-id. */
public final class Layouts {
    public static int dialog_visible_select = R.layout.dialog_visible_select;
}
