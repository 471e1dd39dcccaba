// Stand-in for the ZIM IM SDK (im.zego.zim): a voice message with its length.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMAudioMessage extends ZIMMediaMessage {
    private long audioDuration;

    public ZIMAudioMessage(String fileLocalPath, long audioDuration) {
        super(ZIMMessageType.AUDIO, fileLocalPath);
        this.audioDuration = audioDuration;
    }

    public long getAudioDuration() { return audioDuration; }

    public void setAudioDuration(long v) { audioDuration = v; }
}
