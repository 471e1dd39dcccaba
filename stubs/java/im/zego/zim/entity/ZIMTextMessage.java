// Stand-in for the ZIM IM SDK (im.zego.zim): a text message.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMTextMessage extends ZIMMessage {
    private String message;

    public ZIMTextMessage(String message) {
        super(ZIMMessageType.TEXT);
        this.message = message == null ? "" : message;
    }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
