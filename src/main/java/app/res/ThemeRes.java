package app.res;

/** The styles the code reads under ThemeRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class ThemeRes {
    public static int lockableDialog = R.style.lockableDialog;
}
