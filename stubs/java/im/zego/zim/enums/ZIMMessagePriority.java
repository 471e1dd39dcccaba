// Stand-in for the ZIM IM SDK (im.zego.zim): delivery priority of a message.
package im.zego.zim.enums;

public enum ZIMMessagePriority {
    LOW, HIGH
}
