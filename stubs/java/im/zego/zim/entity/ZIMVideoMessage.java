// Stand-in for the ZIM IM SDK (im.zego.zim): a video message with its length and first frame.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Holds values only: the duration comes from the constructor, the frame sizes stay 0 until set,
 * and a null frame URL becomes empty.
 */
public class ZIMVideoMessage extends ZIMMediaMessage {
    private long videoDuration;
    private String videoFirstFrameDownloadUrl = "";
    private int videoFirstFrameWidth;
    private int videoFirstFrameHeight;

    public ZIMVideoMessage(String fileLocalPath, long videoDuration) {
        super(ZIMMessageType.VIDEO, fileLocalPath);
        this.videoDuration = videoDuration;
    }

    public long getVideoDuration() { return videoDuration; }

    public void setVideoDuration(long v) { videoDuration = v; }

    public String getVideoFirstFrameDownloadUrl() { return videoFirstFrameDownloadUrl; }

    public void setVideoFirstFrameDownloadUrl(String v) { videoFirstFrameDownloadUrl = v == null ? "" : v; }

    public int getVideoFirstFrameWidth() { return videoFirstFrameWidth; }

    public void setVideoFirstFrameWidth(int v) { videoFirstFrameWidth = v; }

    public int getVideoFirstFrameHeight() { return videoFirstFrameHeight; }

    public void setVideoFirstFrameHeight(int v) { videoFirstFrameHeight = v; }
}
