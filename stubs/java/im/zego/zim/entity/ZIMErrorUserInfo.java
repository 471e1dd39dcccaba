// Stand-in for the ZIM IM SDK (im.zego.zim): a user id a call could not handle, with the reason.
package im.zego.zim.entity;

public class ZIMErrorUserInfo {
    public String userID = "";
    public int reason = 0;
}
