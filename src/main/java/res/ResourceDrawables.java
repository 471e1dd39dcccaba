package res;

/** The drawables the code reads under ResourceDrawables, mapped onto R. Not final, like R under --non-constant-id. */
public final class ResourceDrawables {
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
}
