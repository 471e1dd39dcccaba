package app.res;

/** The strings the code reads under StringRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class StringRes {
    public static int authCancelled = R.string.authCancelled;
    public static int authFailed = R.string.authFailed;
    public static int auth_cancel = R.string.auth_cancel;
    public static int auth_error = R.string.auth_error;
    public static int balanceExchangeHint = R.string.balanceExchangeHint;
    public static int bindPhoneHint = R.string.bindPhoneHint;
    public static int birthday = R.string.birthday;
    public static int certification_subtitle = R.string.certification_subtitle;
    public static int certification_title = R.string.certification_title;
    public static int chatSettingTitle = R.string.chatSettingTitle;
    public static int collection_empty_hint = R.string.collection_empty_hint;
    public static int coupon_content = R.string.coupon_content;
    public static int default_content = R.string.default_content;
    public static int delete_success = R.string.delete_success;
    public static int diamondExchangeHint = R.string.diamondExchangeHint;
    public static int feedback = R.string.feedback;
    public static int gender = R.string.gender;
    public static int image_check_failed = R.string.image_check_failed;
    public static int inputPhoneHint = R.string.inputPhoneHint;
    public static int interest_limit_reached = R.string.interest_limit_reached;
    public static int invalid_phone = R.string.invalid_phone;
    public static int loadFailed = R.string.loadFailed;
    public static int logout_failed = R.string.logout_failed;
    public static int messagePush = R.string.messagePush;
    public static int mineOne0 = R.string.mineOne0;
    public static int mineOne2 = R.string.mineOne2;
    public static int mineOne3 = R.string.mineOne3;
    public static int mineOne4 = R.string.mineOne4;
    public static int mineOne5 = R.string.mineOne5;
    public static int mineOne6 = R.string.mineOne6;
    public static int nickname = R.string.nickname;
    public static int noReceivedGiftTip = R.string.noReceivedGiftTip;
    public static int noSentGiftTip = R.string.noSentGiftTip;
    public static int pictureSelectFailed = R.string.pictureSelectFailed;
    public static int profile_incomplete = R.string.profile_incomplete;
    public static int rechargeHintPrefix = R.string.rechargeHintPrefix;
    public static int rechargeHintSuffix = R.string.rechargeHintSuffix;
    public static int select_picture_failed = R.string.select_picture_failed;
    public static int signature = R.string.signature;
    public static int skill_subtitle = R.string.skill_subtitle;
    public static int skill_title = R.string.skill_title;
    public static int under_age_tip = R.string.under_age_tip;
    public static int underage_tip = R.string.underage_tip;
    public static int versionLabel = R.string.versionLabel;
}
