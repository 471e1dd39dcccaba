// Stand-in for the ZIM IM SDK (im.zego.zim): the steps of a media send (stored, file upload progress, sent or failed).
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;

public interface ZIMMediaMessageSentCallback {
    void onMessageAttached(ZIMMediaMessage message);

    void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize);

    void onMessageSent(ZIMMediaMessage message, ZIMError errorInfo);
}
