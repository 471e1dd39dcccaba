// Stand-in for the ZIM IM SDK (im.zego.zim): the result of a pin change.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMConversationPinnedStateUpdatedCallback {
    void onConversationPinnedStateUpdated(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo);
}
