// Stand-in for JPush's NotificationMessage: a notice shown in the notification bar.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId = "";
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationExtras = "";

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', content='"
                + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
