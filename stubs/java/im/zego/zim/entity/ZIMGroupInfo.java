// Stand-in for the ZIM IM SDK (im.zego.zim): a group id and name.
package im.zego.zim.entity;

public class ZIMGroupInfo {
    public String groupID = "";
    public String groupName = "";
}
