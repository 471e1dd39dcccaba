// Stand-in for the ZIM IM SDK (im.zego.zim): one conversation.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;

public interface ZIMConversationQueriedCallback {
    void onConversationQueried(ZIMConversation conversation, ZIMError errorInfo);
}
