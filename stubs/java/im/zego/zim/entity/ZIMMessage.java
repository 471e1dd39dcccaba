// Stand-in for the ZIM IM SDK (im.zego.zim): a message, as sent or received (the subclasses carry the content).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

/**
 * Holds values only: the message ID and timestamp start at 0, the kind at PEER, SEND and SENDING,
 * and only the setters change them; only a null extendedData is turned into an empty string, and
 * toString prints all these fields.
 */
public class ZIMMessage {
    private ZIMMessageType type;
    private long messageID;
    private String senderUserID = "";
    private String conversationID = "";
    private ZIMConversationType conversationType = ZIMConversationType.PEER;
    private ZIMMessageDirection direction = ZIMMessageDirection.SEND;
    private ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.SENDING;
    private long timestamp;
    private String extendedData = "";

    public ZIMMessage(ZIMMessageType type) {
        this.type = type;
    }

    public ZIMMessageType getType() { return type; }

    public long getMessageID() { return messageID; }

    public void setMessageID(long messageID) { this.messageID = messageID; }

    public String getSenderUserID() { return senderUserID; }

    public void setSenderUserID(String senderUserID) { this.senderUserID = senderUserID; }

    public String getConversationID() { return conversationID; }

    public void setConversationID(String conversationID) { this.conversationID = conversationID; }

    public ZIMConversationType getConversationType() { return conversationType; }

    public void setConversationType(ZIMConversationType conversationType) { this.conversationType = conversationType; }

    public ZIMMessageDirection getDirection() { return direction; }

    public void setDirection(ZIMMessageDirection direction) { this.direction = direction; }

    public ZIMMessageSentStatus getSentStatus() { return sentStatus; }

    public void setSentStatus(ZIMMessageSentStatus sentStatus) { this.sentStatus = sentStatus; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public String getExtendedData() { return extendedData; }

    public void setExtendedData(String extendedData) { this.extendedData = extendedData == null ? "" : extendedData; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", messageID=" + messageID + ", senderUserID='" + senderUserID
                + "', conversationID='" + conversationID + "', " + conversationType + ", " + direction + ", " + sentStatus
                + ", timestamp=" + timestamp + ", extendedData='" + extendedData + "'}";
    }
}
