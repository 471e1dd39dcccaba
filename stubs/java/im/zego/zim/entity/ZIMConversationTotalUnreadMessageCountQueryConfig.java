// Stand-in for the ZIM IM SDK (im.zego.zim): the marks whose unread counts are summed (empty = all).
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMConversationTotalUnreadMessageCountQueryConfig {
    public ArrayList<Integer> marks = new ArrayList<>();
}
