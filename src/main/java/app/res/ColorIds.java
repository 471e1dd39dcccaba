package app.res;

/** The colours the code reads under ColorIds, mapped onto R. Not final, like R under --non-constant-id. */
public final class ColorIds {
    public static int age_gender_one = R.color.age_gender_one;
    public static int age_gender_other = R.color.age_gender_other;
}
