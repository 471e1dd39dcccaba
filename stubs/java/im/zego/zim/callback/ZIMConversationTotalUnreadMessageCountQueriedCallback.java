// Stand-in for the ZIM IM SDK (im.zego.zim): the total unread count.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationTotalUnreadMessageCountQueriedCallback {
    void onConversationTotalUnreadMessageCountQueried(int unreadMessageCount, ZIMError errorInfo);
}
