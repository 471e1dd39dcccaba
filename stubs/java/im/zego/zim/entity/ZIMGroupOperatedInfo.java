// Stand-in for the ZIM IM SDK (im.zego.zim): who changed a group.
package im.zego.zim.entity;

public class ZIMGroupOperatedInfo {
    public String userID = "";
}
