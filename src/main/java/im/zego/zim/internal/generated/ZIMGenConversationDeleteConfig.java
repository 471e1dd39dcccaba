/*
 * Holds the two boolean options for deleting a conversation: whether the server-side copy is also
 * deleted, and the IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationDeleteConfig {
    public ZIMGenConversationDeleteConfig(boolean IsAlsoDeleteServerConversation, boolean IsNullFromJava) {
        this.IsAlsoDeleteServerConversation = IsAlsoDeleteServerConversation;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsAlsoDeleteServerConversation() {
        return IsAlsoDeleteServerConversation;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public  void setIsAlsoDeleteServerConversation(boolean enable) {
        this.IsAlsoDeleteServerConversation = enable;
    }

    public  void setIsNullFromJava(boolean enable) {
        this.IsNullFromJava = enable;
    }
    @Override
    public String toString() {
        // Prints, for example,
        // ZIMGenConversationDeleteConfig{IsAlsoDeleteServerConversation=true,IsNullFromJava=false}.
        return "ZIMGenConversationDeleteConfig{" +
        "IsAlsoDeleteServerConversation=" + IsAlsoDeleteServerConversation + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * With this constructor both options start false, so IsAlsoDeleteServerConversation stays off
     * unless the setter or the two-argument constructor turns it on.
     */
    public ZIMGenConversationDeleteConfig() {}
    boolean IsAlsoDeleteServerConversation;
    boolean IsNullFromJava;
 }
