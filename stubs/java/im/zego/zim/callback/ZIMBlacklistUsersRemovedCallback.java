// Stand-in for the ZIM IM SDK (im.zego.zim): the result of removing from the blacklist.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;

public interface ZIMBlacklistUsersRemovedCallback {
    void onBlacklistUsersRemoved(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
