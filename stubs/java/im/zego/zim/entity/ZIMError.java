// Stand-in for the ZIM IM SDK (im.zego.zim): the result of a call (code SUCCESS, or why it failed).
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMErrorCode;

public class ZIMError {
    public ZIMErrorCode code = ZIMErrorCode.SUCCESS;
    public String message = "";

    public ZIMError() {
    }

    public ZIMError(ZIMErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ZIMError{code=" + code + ", message='" + message + "'}";
    }
}
