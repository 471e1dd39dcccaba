// Stand-in for the ZIM IM SDK (im.zego.zim): a page of conversations.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;

public interface ZIMConversationListQueriedCallback {
    void onConversationListQueried(ArrayList<ZIMConversation> conversationList, ZIMError errorInfo);
}
