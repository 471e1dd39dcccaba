/*
 * Reports one conversation found by a search: its ID and type, a total message count, a list of
 * matching message records, and the IsNullFromJava flag. The package-private class is mutable and
 * does no checks.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenConversationSearchInfo {
    /**
     * TotalMessageCount and the size of the Message list are stored separately, so the count need
     * not equal the list's length; neither is derived from the other.
     */
    public ZIMGenConversationSearchInfo(String ConversationID, int ConversationType, int TotalMessageCount, ArrayList<ZIMGenMessage> Message, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.TotalMessageCount = TotalMessageCount;
        this.Message = Message;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    /**
     * Returns the live list, which may be null.
     */
    public ArrayList<ZIMGenMessage> getMessage() {
        return Message;
    }

    public int getTotalMessageCount() {
        return TotalMessageCount;
    }

    public  void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    public  void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setMessage(ArrayList<ZIMGenMessage> message) {
        this.Message = message;
    }

    public  void setTotalMessageCount(int totalMessageCount) {
        this.TotalMessageCount = totalMessageCount;
    }
    @Override
    public String toString() {
        // The Message part prints through ArrayList.toString, which calls each message's own
        // toString, so the output grows with the list.
        return "ZIMGenConversationSearchInfo{" +
        "ConversationID=" + ConversationID + "," +
        "ConversationType=" + ConversationType + "," +
        "TotalMessageCount=" + TotalMessageCount + "," +
        "Message=" + Message + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    public ZIMGenConversationSearchInfo() {}
    String ConversationID;
    int ConversationType;
    int TotalMessageCount;
    ArrayList<ZIMGenMessage> Message;
    boolean IsNullFromJava;
 }
