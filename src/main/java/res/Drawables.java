package res;

/** The drawables the code reads under Drawables, mapped onto R. Not final, like R under --non-constant-id. */
public final class Drawables {
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static int defaultAvatar = R.drawable.default_avatar;
    public static int loading = R.drawable.loading;
}
