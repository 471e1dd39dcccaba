// Stand-in for the ZIM IM SDK (im.zego.zim): what a revoked message turns into (who revoked it, what it was).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMRevokeMessage extends ZIMMessage {
    private String operatedUserID = "";
    private ZIMMessageType originalMessageType = ZIMMessageType.TEXT;

    public ZIMRevokeMessage() {
        super(ZIMMessageType.REVOKE);
    }

    public String getOperatedUserID() { return operatedUserID; }

    public void setOperatedUserID(String v) { operatedUserID = v; }

    public ZIMMessageType getOriginalMessageType() { return originalMessageType; }

    public void setOriginalMessageType(ZIMMessageType v) { originalMessageType = v; }
}
