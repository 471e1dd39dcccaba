// Stand-in for the ZIM IM SDK (im.zego.zim): the result of login.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMLoggedInCallback {
    void onLoggedIn(ZIMError errorInfo);
}
