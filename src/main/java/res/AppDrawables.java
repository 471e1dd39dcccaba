package res;

/** The drawables the code reads under AppDrawables, mapped onto R. Not final, like R under --non-constant-id. */
public final class AppDrawables {
    public static int defaultAvatar = R.drawable.default_avatar;
}
