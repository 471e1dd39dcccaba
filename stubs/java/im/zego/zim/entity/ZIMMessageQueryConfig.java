// Stand-in for the ZIM IM SDK (im.zego.zim): a history page: count, the message to start before, and the direction.
package im.zego.zim.entity;

public class ZIMMessageQueryConfig {
    public int count = 20;
    public ZIMMessage nextMessage = null;
    public boolean reverse = false;
}
