/*
 * Pairs an error message string with an int error code in a package-private mutable holder.
 */
package im.zego.zim.internal.generated;

final class ZIMGenError {
    public ZIMGenError(String Message, int ErrorCode) {
        this.Message = Message;
        this.ErrorCode = ErrorCode;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public  void setErrorCode(int errorCode) {
        this.ErrorCode = errorCode;
    }

    public  void setMessage(String message) {
        this.Message = message;
    }
    @Override
    public String toString() {
        // Prints Message first, then ErrorCode; for Message x and ErrorCode 5 the text is
        // ZIMGenError{Message=x,ErrorCode=5}.
        return "ZIMGenError{" +
        "Message=" + Message + "," +
        "ErrorCode=" + ErrorCode + "}";
    }

    public ZIMGenError() {}
    String Message;
    int ErrorCode;
 }
