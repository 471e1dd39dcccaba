/*
 * Registers the order notification channel with the system. On Android 8.0 (API 26) and later the
 * channel is created with default importance. Older versions have no channels, so there the call
 * does nothing.
 */
package app.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannelHelper {
    private fun createNotificationChannel2(
        context: Context,
        channelId: String, channelName: String, channelDescription: String
    ) {
        // 8.0以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = channelDescription
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists adds no duplicate; the system keeps it
            // and updates its name and description, so repeat calls are harmless.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Notifications must be posted with this same id to appear under the channel.
     */
    fun createOrderNotificationChannel(context: Context) {
        createNotificationChannel2(
            context,
            "com.example.notification.order", "订单通知",
            "技能下单、订单消息变动时的通知提醒"
        )
    }
}
