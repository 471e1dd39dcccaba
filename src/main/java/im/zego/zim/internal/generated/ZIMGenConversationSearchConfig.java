/*
 * Gathers the inputs of a conversation search: per-conversation and total counts, a NextFlag int,
 * lists of keywords, message types, sub-message types and sender IDs, a start and end time, and
 * the IsNullFromJava flag. The class is public, so code outside this package can build it. Every
 * value passes unchanged between the constructor, setters, getters and toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationSearchConfig {
    /**
     * Assigns ten values in parameter order; the four lists are kept by reference, so edits to a
     * caller's list after this call are seen here.
     */
    public ZIMGenConversationSearchConfig(int ConversationMessageCount, int NextFlag, int TotalConversationCount, ArrayList<String> Keywords, ArrayList<Integer> SubMessageTypes, ArrayList<Integer> MessageTypes, ArrayList<String> SenderUserIDs, long StartTime, long EndTime, boolean IsNullFromJava) {
        this.ConversationMessageCount = ConversationMessageCount;
        this.NextFlag = NextFlag;
        this.TotalConversationCount = TotalConversationCount;
        this.Keywords = Keywords;
        this.SubMessageTypes = SubMessageTypes;
        this.MessageTypes = MessageTypes;
        this.SenderUserIDs = SenderUserIDs;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getConversationMessageCount() {
        return ConversationMessageCount;
    }

    /**
     * StartTime and EndTime are independent longs; this class keeps them as set without comparing
     * one to the other.
     */
    public long getEndTime() {
        return EndTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    /**
     * Returns the stored Keywords list itself, or null if never set, so callers who edit the
     * result also edit this config.
     */
    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public ArrayList<Integer> getMessageTypes() {
        return MessageTypes;
    }

    /**
     * NextFlag is only stored and returned here; its value comes from whoever set it.
     */
    public int getNextFlag() {
        return NextFlag;
    }

    public ArrayList<String> getSenderUserIDs() {
        return SenderUserIDs;
    }

    public long getStartTime() {
        return StartTime;
    }

    public ArrayList<Integer> getSubMessageTypes() {
        return SubMessageTypes;
    }

    public int getTotalConversationCount() {
        return TotalConversationCount;
    }

    public  void setConversationMessageCount(int conversationMessageCount) {
        this.ConversationMessageCount = conversationMessageCount;
    }

    public  void setEndTime(long endTime) {
        this.EndTime = endTime;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setKeywords(ArrayList<String> keywords) {
        this.Keywords = keywords;
    }

    public  void setMessageTypes(ArrayList<Integer> messageTypes) {
        this.MessageTypes = messageTypes;
    }

    public  void setNextFlag(int nextFlag) {
        this.NextFlag = nextFlag;
    }

    public  void setSenderUserIDs(ArrayList<String> senderUserIDs) {
        this.SenderUserIDs = senderUserIDs;
    }

    public  void setStartTime(long startTime) {
        this.StartTime = startTime;
    }

    public  void setSubMessageTypes(ArrayList<Integer> subMessageTypes) {
        this.SubMessageTypes = subMessageTypes;
    }

    public  void setTotalConversationCount(int totalConversationCount) {
        this.TotalConversationCount = totalConversationCount;
    }
    @Override
    public String toString() {
        // Joins all ten fields in constructor order with commas and no spaces. For example,
        // Keywords holding a and b prints Keywords=[a, b], and an unset list prints Keywords=null.
        return "ZIMGenConversationSearchConfig{" +
        "ConversationMessageCount=" + ConversationMessageCount + "," +
        "NextFlag=" + NextFlag + "," +
        "TotalConversationCount=" + TotalConversationCount + "," +
        "Keywords=" + Keywords + "," +
        "SubMessageTypes=" + SubMessageTypes + "," +
        "MessageTypes=" + MessageTypes + "," +
        "SenderUserIDs=" + SenderUserIDs + "," +
        "StartTime=" + StartTime + "," +
        "EndTime=" + EndTime + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Leaves every count and time at 0, every list null and the flag false.
     */
    public ZIMGenConversationSearchConfig() {}
    int ConversationMessageCount;
    int NextFlag;
    int TotalConversationCount;
    ArrayList<String> Keywords;
    ArrayList<Integer> SubMessageTypes;
    ArrayList<Integer> MessageTypes;
    ArrayList<String> SenderUserIDs;
    long StartTime;
    long EndTime;
    boolean IsNullFromJava;
 }
