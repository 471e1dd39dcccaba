// Stand-in for JPush's CustomMessage: a custom (pass-through) message the backend stand-in pushed.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId = "";
    public String message = "";
    public String title = "";
    public String contentType = "";
    /** The JSON the sender attached; the app reads its "method" field. */
    public String extra = "";

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
