// Stand-in for the ZIM IM SDK (im.zego.zim): filters of a conversation query (marks, kinds).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import java.util.ArrayList;

public class ZIMConversationFilterOption {
    public ArrayList<Integer> marks = new ArrayList<>();
    public ArrayList<ZIMConversationType> conversationTypes = new ArrayList<>();
}
