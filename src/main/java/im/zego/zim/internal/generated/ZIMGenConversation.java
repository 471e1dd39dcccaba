/*
 * Carries one conversation's state as a mutable record: identity and display strings, group mute
 * and disabled state, type, unread count, last message, order key, notification status, pin state,
 * mention list, draft and marks. Values enter through the full constructor or the setters and
 * leave through the getters or toString, with no checks or conversions on the way. The class is
 * package-private, so only code in this package can build or read it, and that code can also reach
 * the fields directly without the accessors.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenConversation {
    /**
     * Takes all sixteen values in field order and assigns each one unchanged; the two lists and
     * LastMessage are kept by reference, not copied.
     */
    public ZIMGenConversation(String ConversationID, String ConversationName, String ConversationAvatarUrl, String ConversationAlias, long GroupMutedExpiredTime, boolean GroupIsDisabled, int Type, int UnreadMessageCount, ZIMGenMessage LastMessage, long OrderKey, int NotificationStatus, boolean IsPinned, ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList, String Draft, ArrayList<Integer> Marks, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationName = ConversationName;
        this.ConversationAvatarUrl = ConversationAvatarUrl;
        this.ConversationAlias = ConversationAlias;
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
        this.GroupIsDisabled = GroupIsDisabled;
        this.Type = Type;
        this.UnreadMessageCount = UnreadMessageCount;
        this.LastMessage = LastMessage;
        this.OrderKey = OrderKey;
        this.NotificationStatus = NotificationStatus;
        this.IsPinned = IsPinned;
        this.MentionedInfoList = MentionedInfoList;
        this.Draft = Draft;
        this.Marks = Marks;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getConversationAlias() {
        return ConversationAlias;
    }

    public String getConversationAvatarUrl() {
        return ConversationAvatarUrl;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public String getConversationName() {
        return ConversationName;
    }

    public String getDraft() {
        return Draft;
    }

    public boolean getGroupIsDisabled() {
        return GroupIsDisabled;
    }

    public long getGroupMutedExpiredTime() {
        return GroupMutedExpiredTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public boolean getIsPinned() {
        return IsPinned;
    }

    public ZIMGenMessage getLastMessage() {
        return LastMessage;
    }

    /**
     * Returns the stored list itself, so adding or removing marks through the result changes this
     * conversation too; it is null if never set.
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    /**
     * Same sharing rule as getMarks: the caller receives the live list held here, or null.
     */
    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return MentionedInfoList;
    }

    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public long getOrderKey() {
        return OrderKey;
    }

    public int getType() {
        return Type;
    }

    public int getUnreadMessageCount() {
        return UnreadMessageCount;
    }

    public  void setConversationAlias(String conversationAlias) {
        this.ConversationAlias = conversationAlias;
    }

    public  void setConversationAvatarUrl(String conversationAvatarUrl) {
        this.ConversationAvatarUrl = conversationAvatarUrl;
    }

    public  void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    public  void setConversationName(String conversationName) {
        this.ConversationName = conversationName;
    }

    public  void setDraft(String draft) {
        this.Draft = draft;
    }

    public  void setGroupIsDisabled(boolean groupIsDisabled) {
        this.GroupIsDisabled = groupIsDisabled;
    }

    public  void setGroupMutedExpiredTime(long groupMutedExpiredTime) {
        this.GroupMutedExpiredTime = groupMutedExpiredTime;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setIsPinned(boolean isPinned) {
        this.IsPinned = isPinned;
    }

    /**
     * Replaces the reference only; the previous message object is left untouched.
     */
    public  void setLastMessage(ZIMGenMessage lastMessage) {
        this.LastMessage = lastMessage;
    }

    public  void setMarks(ArrayList<Integer> marks) {
        this.Marks = marks;
    }

    public  void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> mentionedInfoList) {
        this.MentionedInfoList = mentionedInfoList;
    }

    public  void setNotificationStatus(int notificationStatus) {
        this.NotificationStatus = notificationStatus;
    }

    public  void setOrderKey(long orderKey) {
        this.OrderKey = orderKey;
    }

    public  void setType(int type) {
        this.Type = type;
    }

    public  void setUnreadMessageCount(int unreadMessageCount) {
        this.UnreadMessageCount = unreadMessageCount;
    }
    @Override
    public String toString() {
        // Lists all sixteen fields in constructor order, joined by commas without spaces. Null
        // strings or lists print as null, lists print through ArrayList.toString, and LastMessage
        // contributes its own toString. For example, a conversation with only ConversationID set
        // to a starts ConversationID=a,ConversationName=null.
        return "ZIMGenConversation{" +
        "ConversationID=" + ConversationID + "," +
        "ConversationName=" + ConversationName + "," +
        "ConversationAvatarUrl=" + ConversationAvatarUrl + "," +
        "ConversationAlias=" + ConversationAlias + "," +
        "GroupMutedExpiredTime=" + GroupMutedExpiredTime + "," +
        "GroupIsDisabled=" + GroupIsDisabled + "," +
        "Type=" + Type + "," +
        "UnreadMessageCount=" + UnreadMessageCount + "," +
        "LastMessage=" + LastMessage + "," +
        "OrderKey=" + OrderKey + "," +
        "NotificationStatus=" + NotificationStatus + "," +
        "IsPinned=" + IsPinned + "," +
        "MentionedInfoList=" + MentionedInfoList + "," +
        "Draft=" + Draft + "," +
        "Marks=" + Marks + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Builds an empty record: strings, LastMessage and both lists are null, the numeric fields are
     * 0 and the flags false, so callers that read getMarks or getLastMessage must handle null.
     */
    public ZIMGenConversation() {}
    String ConversationID;
    String ConversationName;
    String ConversationAvatarUrl;
    String ConversationAlias;
    /**
     * Held as a long, as is OrderKey below, so values beyond the int range fit without truncation.
     */
    long GroupMutedExpiredTime;
    boolean GroupIsDisabled;
    int Type;
    int UnreadMessageCount;
    ZIMGenMessage LastMessage;
    long OrderKey;
    int NotificationStatus;
    boolean IsPinned;
    ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
    String Draft;
    ArrayList<Integer> Marks;
    boolean IsNullFromJava;
 }
