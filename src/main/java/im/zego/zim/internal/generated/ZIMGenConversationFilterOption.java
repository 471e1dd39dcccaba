/*
 * Describes a filter for conversation lists: lists of integer marks and conversation types, a
 * switch for only unread conversations, and the IsNullFromJava flag. Each value is stored and
 * returned without copying or validation.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationFilterOption {
    /**
     * The two lists are kept by reference, so a caller that later changes its list also changes
     * this filter.
     */
    public ZIMGenConversationFilterOption(ArrayList<Integer> Marks, ArrayList<Integer> ConversationTypes, boolean IsOnlyUnreadConversation, boolean IsNullFromJava) {
        this.Marks = Marks;
        this.ConversationTypes = ConversationTypes;
        this.IsOnlyUnreadConversation = IsOnlyUnreadConversation;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public boolean getIsOnlyUnreadConversation() {
        return IsOnlyUnreadConversation;
    }

    /**
     * Returns the live Marks list, or null when none was set; this class does not turn null into
     * an empty list.
     */
    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    public  void setConversationTypes(ArrayList<Integer> conversationTypes) {
        this.ConversationTypes = conversationTypes;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setIsOnlyUnreadConversation(boolean isOnlyUnreadConversation) {
        this.IsOnlyUnreadConversation = isOnlyUnreadConversation;
    }

    public  void setMarks(ArrayList<Integer> marks) {
        this.Marks = marks;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationFilterOption{" +
        "Marks=" + Marks + "," +
        "ConversationTypes=" + ConversationTypes + "," +
        "IsOnlyUnreadConversation=" + IsOnlyUnreadConversation + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Starts with both lists null and IsOnlyUnreadConversation false.
     */
    public ZIMGenConversationFilterOption() {}
    ArrayList<Integer> Marks;
    ArrayList<Integer> ConversationTypes;
    boolean IsOnlyUnreadConversation;
    boolean IsNullFromJava;
 }
