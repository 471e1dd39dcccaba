// Stand-in for the ZIM IM SDK (im.zego.zim): what happened to a group.
package im.zego.zim.enums;

public enum ZIMGroupEvent {
    DISMISSED
}
