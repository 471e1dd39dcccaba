/*
 * Holds paging input for a conversation query: a conversation record named NextConversation, a
 * Count, and the IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationQueryConfig {
    /**
     * NextConversation is kept by reference and may be null; Count is stored as any int, with no
     * check for zero or negative values.
     */
    public ZIMGenConversationQueryConfig(ZIMGenConversation NextConversation, int Count, boolean IsNullFromJava) {
        this.NextConversation = NextConversation;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount() {
        return Count;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenConversation getNextConversation() {
        return NextConversation;
    }

    public  void setCount(int count) {
        this.Count = count;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setNextConversation(ZIMGenConversation nextConversation) {
        this.NextConversation = nextConversation;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationQueryConfig{" +
        "NextConversation=" + NextConversation + "," +
        "Count=" + Count + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Gives a null NextConversation, Count 0 and the flag false until the setters run.
     */
    public ZIMGenConversationQueryConfig() {}
    ZIMGenConversation NextConversation;
    int Count;
    boolean IsNullFromJava;
 }
