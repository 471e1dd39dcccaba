// Stand-in for the ZIM IM SDK (im.zego.zim): a custom message (the app's JSON and its own sub-type).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMCustomMessage extends ZIMMessage {
    private String message;
    private int subType;

    public ZIMCustomMessage(String message, int subType) {
        super(ZIMMessageType.CUSTOM);
        this.message = message == null ? "" : message;
        this.subType = subType;
    }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public int getSubType() { return subType; }

    public void setSubType(int subType) { this.subType = subType; }
}
