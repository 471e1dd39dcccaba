// Stand-in for the ZIM IM SDK (im.zego.zim): whether the user is in a group.
package im.zego.zim.enums;

public enum ZIMGroupState {
    ENTER, QUIT
}
