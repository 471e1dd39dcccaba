/*
 * Holds a single int Count, with a getter, a setter and a toString such as
 * ZIMGenConversationsAllDeletedInfo{Count=3}.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationsAllDeletedInfo {
    public ZIMGenConversationsAllDeletedInfo(int Count) {
        this.Count = Count;
    }

    public int getCount() {
        return Count;
    }

    public  void setCount(int count) {
        this.Count = count;
    }
    @Override
    public String toString() {
        return "ZIMGenConversationsAllDeletedInfo{" +
        "Count=" + Count + "}";
    }

    /**
     * Count starts at 0 here.
     */
    public ZIMGenConversationsAllDeletedInfo() {}
    int Count;
 }
