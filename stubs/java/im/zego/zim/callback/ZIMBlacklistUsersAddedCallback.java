// Stand-in for the ZIM IM SDK (im.zego.zim): the result of adding to the blacklist.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;

public interface ZIMBlacklistUsersAddedCallback {
    void onBlacklistUsersAdded(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
