// Stand-in for the ZIM IM SDK (im.zego.zim): a friend found by searchLocalFriends.
package im.zego.zim.entity;

public class ZIMFriendInfo {
    public String userID = "";
    public String userName = "";
    public String userAvatarUrl = "";
}
