// Stand-in for the ZIM IM SDK (im.zego.zim): options of a message delete.
package im.zego.zim.entity;

public class ZIMMessageDeleteConfig {
    public boolean isAlsoDeleteServerMessage = false;
}
