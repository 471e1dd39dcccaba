// Stand-in for the ZIM IM SDK (im.zego.zim): the full info of a group.
package im.zego.zim.entity;

public class ZIMGroupFullInfo {
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo();
}
