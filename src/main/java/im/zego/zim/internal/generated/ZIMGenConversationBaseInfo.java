/*
 * Identifies a conversation by its ID string and integer type, plus the IsNullFromJava flag, in a
 * package-private mutable holder with paired getters and setters.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationBaseInfo {
    /**
     * Assigns the three values unchanged; no check is made on the ID or on the range of
     * ConversationType.
     */
    public ZIMGenConversationBaseInfo(String ConversationID, int ConversationType, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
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

    public  void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    public  void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationBaseInfo{" +
        "ConversationID=" + ConversationID + "," +
        "ConversationType=" + ConversationType + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * An instance made here has a null ID, type 0 and the flag false until set.
     */
    public ZIMGenConversationBaseInfo() {}
    String ConversationID;
    int ConversationType;
    boolean IsNullFromJava;
 }
