// Stand-in for the ZIM IM SDK (im.zego.zim): an image message with its sizes.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Holds values only: the four sizes start at 0 and change only through the setters, since this
 * stub reads nothing from the file.
 */
public class ZIMImageMessage extends ZIMMediaMessage {
    private int thumbnailWidth;
    private int thumbnailHeight;
    private int originalImageWidth;
    private int originalImageHeight;

    public ZIMImageMessage(String fileLocalPath) {
        super(ZIMMessageType.IMAGE, fileLocalPath);
    }

    public int getThumbnailWidth() { return thumbnailWidth; }

    public void setThumbnailWidth(int v) { thumbnailWidth = v; }

    public int getThumbnailHeight() { return thumbnailHeight; }

    public void setThumbnailHeight(int v) { thumbnailHeight = v; }

    public int getOriginalImageWidth() { return originalImageWidth; }

    public void setOriginalImageWidth(int v) { originalImageWidth = v; }

    public int getOriginalImageHeight() { return originalImageHeight; }

    public void setOriginalImageHeight(int v) { originalImageHeight = v; }
}
