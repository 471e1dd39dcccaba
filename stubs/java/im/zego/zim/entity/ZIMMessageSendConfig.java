// Stand-in for the ZIM IM SDK (im.zego.zim): options of a send.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

public class ZIMMessageSendConfig {
    public ZIMPushConfig pushConfig = null;
    public ZIMMessagePriority priority = ZIMMessagePriority.LOW;
}
