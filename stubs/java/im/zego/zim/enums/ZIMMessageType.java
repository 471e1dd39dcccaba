// Stand-in for the ZIM IM SDK (im.zego.zim): the kinds of message.
package im.zego.zim.enums;

public enum ZIMMessageType {
    TEXT, IMAGE, VIDEO, AUDIO, CUSTOM, REVOKE
}
