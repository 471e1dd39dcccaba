// Stand-in for the ZIM IM SDK (im.zego.zim): a user as the IM service knows it.
package im.zego.zim.entity;

public class ZIMUserInfo {
    public String userID = "";
    public String userName = "";
    public String userAvatarUrl = "";
}
