/*
 * Each field copies one R.drawable id when the class is loaded. avatarPlaceholder and
 * default_avatar name the same R entries that Drawables and AppDrawables also read, so those
 * classes give equal ids.
 */
package res;

/** The drawables the code reads under DrawableRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class DrawableRes {
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static int defaultImage = R.drawable.default_image;
    /**
     * The only snake_case avatar field here; it holds the same id as Drawables.defaultAvatar.
     */
    public static int default_avatar = R.drawable.default_avatar;
    /**
     * genderFemale and genderMale read different R entries from icFemale and icMale, so a change
     * to one pair's image leaves the other pair as it was.
     */
    public static int genderFemale = R.drawable.gender_female;
    public static int genderMale = R.drawable.gender_male;
    public static int icFemale = R.drawable.ic_female;
    public static int icMale = R.drawable.ic_male;
    public static int ic_back = R.drawable.ic_back;
    public static int iconBack = R.drawable.icon_back;
    public static int loading = R.drawable.loading;
    public static int nan_icon = R.drawable.nan_icon;
    public static int nv_icon = R.drawable.nv_icon;
    public static int pinglun_dianzan_icon = R.drawable.pinglun_dianzan_icon;
    public static int pinglun_yidianzan_icon = R.drawable.pinglun_yidianzan_icon;
    public static int zhanwei_icon_1 = R.drawable.zhanwei_icon_1;
}
