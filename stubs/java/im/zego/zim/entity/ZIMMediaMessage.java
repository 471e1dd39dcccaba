// Stand-in for the ZIM IM SDK (im.zego.zim): a message with a file (local path before sending, download URL after).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Stores values only: nothing is uploaded, a null path or download URL becomes an empty string,
 * and the name and size stay as set.
 */
public class ZIMMediaMessage extends ZIMMessage {
    private String fileLocalPath;
    private String fileDownloadUrl = "";
    private String fileName = "";
    private long fileSize;

    public ZIMMediaMessage(ZIMMessageType type, String fileLocalPath) {
        super(type);
        this.fileLocalPath = fileLocalPath == null ? "" : fileLocalPath;
    }

    public String getFileLocalPath() { return fileLocalPath; }

    public void setFileLocalPath(String fileLocalPath) { this.fileLocalPath = fileLocalPath == null ? "" : fileLocalPath; }

    public String getFileDownloadUrl() { return fileDownloadUrl; }

    public void setFileDownloadUrl(String fileDownloadUrl) { this.fileDownloadUrl = fileDownloadUrl == null ? "" : fileDownloadUrl; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
}
