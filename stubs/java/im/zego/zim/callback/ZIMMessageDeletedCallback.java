// Stand-in for the ZIM IM SDK (im.zego.zim): the result of a message delete.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMMessageDeletedCallback {
    void onMessageDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
