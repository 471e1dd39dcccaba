package app.res;

/** The colours the code reads under AppColors, mapped onto R. Not final, like R under --non-constant-id. */
public final class AppColors {
    public static int titleColor = R.color.titleColor;
}
