// Stand-in for the ZIM IM SDK (im.zego.zim): the result of a conversation delete.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMConversationDeletedCallback {
    void onConversationDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
