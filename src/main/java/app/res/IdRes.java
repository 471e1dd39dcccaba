package app.res;

/** The view ids the code reads under IdRes, mapped onto R. Not final, like R under --non-constant-id. */
public final class IdRes {
    public static int iv_comment = R.id.iv_comment;
    public static int iv_head = R.id.iv_head;
    public static int iv_share = R.id.iv_share;
    public static int iv_zan = R.id.iv_zan;
    public static int tv_content = R.id.tv_content;
    public static int tv_content_theme = R.id.tv_content_theme;
    public static int tv_more = R.id.tv_more;
}
