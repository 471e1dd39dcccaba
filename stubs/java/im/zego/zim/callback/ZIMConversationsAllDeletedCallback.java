// Stand-in for the ZIM IM SDK (im.zego.zim): the result of deleting all conversations.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMConversationsAllDeletedCallback {
    void onConversationsAllDeleted(ZIMError errorInfo);
}
