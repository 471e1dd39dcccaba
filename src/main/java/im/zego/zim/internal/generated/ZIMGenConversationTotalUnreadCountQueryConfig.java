/*
 * Holds the query options for a total unread count: integer lists of marks and conversation types
 * plus the IsNullFromJava flag, with getters and setters that store and return references
 * unchanged.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationTotalUnreadCountQueryConfig {
    /**
     * Both lists are kept as given, including null; nothing here copies or sorts them or removes
     * duplicate entries.
     */
    public ZIMGenConversationTotalUnreadCountQueryConfig(ArrayList<Integer> Marks, ArrayList<Integer> ConversationTypes, boolean IsNullFromJava) {
        this.Marks = Marks;
        this.ConversationTypes = ConversationTypes;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ArrayList<Integer> getConversationTypes() {
        return ConversationTypes;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ArrayList<Integer> getMarks() {
        return Marks;
    }

    public  void setConversationTypes(ArrayList<Integer> conversationTypes) {
        this.ConversationTypes = conversationTypes;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setMarks(ArrayList<Integer> marks) {
        this.Marks = marks;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationTotalUnreadCountQueryConfig{" +
        "Marks=" + Marks + "," +
        "ConversationTypes=" + ConversationTypes + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Starts with both lists null, so getMarks and getConversationTypes return null until set.
     */
    public ZIMGenConversationTotalUnreadCountQueryConfig() {}
    ArrayList<Integer> Marks;
    ArrayList<Integer> ConversationTypes;
    boolean IsNullFromJava;
 }
