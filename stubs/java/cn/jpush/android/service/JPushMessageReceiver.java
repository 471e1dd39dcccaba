// Stand-in for JPush's JPushMessageReceiver: the app's receiver subclasses it (declared in the manifest with
// the action below); JPushInterface calls these methods on the main thread.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The action a receiver declares to get the push stand-in's callbacks. */
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** A broadcast carrying a custom message (extras: msgId, message, title, contentType, extra). */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra("extra")) return;
        CustomMessage m = new CustomMessage();
        m.messageId = String.valueOf(intent.getStringExtra("msgId"));
        m.message = String.valueOf(intent.getStringExtra("message"));
        m.title = String.valueOf(intent.getStringExtra("title"));
        m.contentType = String.valueOf(intent.getStringExtra("contentType"));
        m.extra = intent.getStringExtra("extra");
        onMessage(context, m);
    }

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean connected) {}

    public void onMessage(Context context, CustomMessage message) {}

    public void onCommandResult(Context context, CmdMessage message) {}

    public void onAliasOperatorResult(Context context, JPushMessage message) {}

    public void onTagOperatorResult(Context context, JPushMessage message) {}

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}
