// Stand-in for the ZIM IM SDK (im.zego.zim): a friend search: keywords and paging.
package im.zego.zim.entity;

import java.util.ArrayList;

public class ZIMFriendSearchConfig {
    public boolean isAlsoMatchFriendAlias = false;
    public int count = 20;
    public int nextFlag = 0;
    public ArrayList<String> keywords = new ArrayList<>();
}
