// Stand-in for the ZIM IM SDK (im.zego.zim): the friends a search found.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;

public interface ZIMFriendsSearchedCallback {
    void onFriendsSearched(ArrayList<ZIMFriendInfo> friendInfos, int nextFlag, ZIMError errorInfo);
}
