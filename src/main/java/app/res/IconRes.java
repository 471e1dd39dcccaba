package app.res;

/** The drawables the code reads under IconRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class IconRes {
    public static int genderIconOther = R.drawable.gender_icon_other;
    public static int genderIconTwo = R.drawable.gender_icon_two;
}
