// Stand-in for the ZIM IM SDK (im.zego.zim): the result of updateUserAvatarUrl.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMUserAvatarUrlUpdatedCallback {
    void onUserAvatarUrlUpdated(String userAvatarUrl, ZIMError errorInfo);
}
