/*
 * Gives each drawable used elsewhere a static field holding its R.drawable id, so callers read
 * these fields instead of R. Each field is set once when the class loads, but any code can
 * reassign it, and every later reader then sees the new id.
 */
package app.res;

/** The drawables the code reads under DrawableRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class DrawableRes {
    /**
     * These three fields are upper-case while the rest are not, so a search for them must use this
     * exact spelling.
     */
    public static int FAILED_BACKGROUND = R.drawable.failed_background;
    public static int REVIEWING_BACKGROUND = R.drawable.reviewing_background;
    public static int SUCCESS_BACKGROUND = R.drawable.success_background;
    /**
     * The seven level backgrounds are listed alphabetically, not in level order; each field maps
     * to the drawable with the matching spelled-out number.
     */
    public static int bgLevelFive = R.drawable.bg_level_five;
    public static int bgLevelFour = R.drawable.bg_level_four;
    public static int bgLevelOne = R.drawable.bg_level_one;
    public static int bgLevelSeven = R.drawable.bg_level_seven;
    public static int bgLevelSix = R.drawable.bg_level_six;
    public static int bgLevelThree = R.drawable.bg_level_three;
    public static int bgLevelTwo = R.drawable.bg_level_two;
    public static int bg_dialog = R.drawable.bg_dialog;
    public static int bg_filter_locked = R.drawable.bg_filter_locked;
    public static int bg_filter_normal = R.drawable.bg_filter_normal;
    public static int bg_filter_selected = R.drawable.bg_filter_selected;
    public static int bg_user_id = R.drawable.bg_user_id;
    public static int divider = R.drawable.divider;
    /**
     * filterNormal and filterNormalBg are separate resources, as are filterSelected and
     * filterSelectedBg, so changing one image does not change its partner.
     */
    public static int filterNormal = R.drawable.filter_normal;
    public static int filterNormalBg = R.drawable.filter_normal_bg;
    public static int filterSelected = R.drawable.filter_selected;
    public static int filterSelectedBg = R.drawable.filter_selected_bg;
    public static int genderBackground = R.drawable.gender_background;
    public static int icOffline = R.drawable.ic_offline;
    public static int icOnline = R.drawable.ic_online;
    public static int ic_avatar_default = R.drawable.ic_avatar_default;
    public static int ic_chat_emoji = R.drawable.ic_chat_emoji;
    public static int ic_chat_keyboard = R.drawable.ic_chat_keyboard;
    public static int ic_gender_female = R.drawable.ic_gender_female;
    public static int ic_gender_male = R.drawable.ic_gender_male;
    /**
     * The four voice icons are separate resources, so showing another state means reading another
     * field.
     */
    public static int ic_voice_pause = R.drawable.ic_voice_pause;
    public static int ic_voice_play = R.drawable.ic_voice_play;
    public static int ic_voice_record = R.drawable.ic_voice_record;
    public static int ic_voice_recording = R.drawable.ic_voice_recording;
    public static int img_placeholder_image = R.drawable.img_placeholder_image;
    public static int img_placeholder_video = R.drawable.img_placeholder_video;
    /**
     * indicatorBottom and indicator_bottom both hold R.drawable.indicator_bottom; callers may read
     * either, so removing one means moving every reader of it to the other.
     */
    public static int indicatorBottom = R.drawable.indicator_bottom;
    public static int indicator_bottom = R.drawable.indicator_bottom;
    public static int picturePlaceholder = R.drawable.picture_placeholder;
    public static int placeholderImage = R.drawable.placeholder_image;
    public static int statusTwoIcon = R.drawable.status_two_icon;
    public static int statusZeroIcon = R.drawable.status_zero_icon;
    public static int toastBackground = R.drawable.toast_background;
}
