// Stand-in for the ZIM IM SDK (im.zego.zim): the full user info queryUsersInfo gives.
package im.zego.zim.entity;

public class ZIMUserFullInfo {
    public ZIMUserInfo baseInfo = new ZIMUserInfo();
}
