// Stand-in for the ZIM IM SDK (im.zego.zim): the offline-push text of a message.
package im.zego.zim.entity;

public class ZIMPushConfig {
    public String title = "";
    public String content = "";
}
