/*
 * Pairs a conversation record with an integer Event code; toString nests the conversation's own
 * toString, so the printed text includes every conversation field.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationChangeInfo {
    /**
     * Keeps the Conversation reference, so later setter calls on that object are visible here as
     * well.
     */
    public ZIMGenConversationChangeInfo(ZIMGenConversation Conversation, int Event) {
        this.Conversation = Conversation;
        this.Event = Event;
    }

    public ZIMGenConversation getConversation() {
        return Conversation;
    }

    public int getEvent() {
        return Event;
    }

    public  void setConversation(ZIMGenConversation conversation) {
        this.Conversation = conversation;
    }

    public  void setEvent(int event) {
        this.Event = event;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationChangeInfo{" +
        "Conversation=" + Conversation + "," +
        "Event=" + Event + "}";
    }

    public ZIMGenConversationChangeInfo() {}
    ZIMGenConversation Conversation;
    int Event;
 }
