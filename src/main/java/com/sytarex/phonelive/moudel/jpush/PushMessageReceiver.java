/*
 * Receives JPush callbacks and turns custom messages into in-app signals. onMessage reads the
 * message's extra JSON and picks a branch by its "method" value. Each branch fans out to
 * EventBusHelper events, local UPDATE_BADGE or NEW_ORDER_NOTICE broadcasts, or both. Some branches
 * also vibrate and play a sound, gated by stored MessageSettingEntity flags and
 * MyApplication.getHasStartedActivities(). onNotifyMessageArrived uses the same started-activities
 * flag to clear system notifications, while the other callbacks mostly log or defer to the
 * superclass.
 */
package com.sytarex.phonelive.moudel.jpush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarex.phonelive.base.MyApplication;
import com.sytarex.phonelive.db.message.MessageSettingDao;
import com.sytarex.phonelive.db.message.MessageSettingEntity;
import com.sytarex.phonelive.event.NoticeUserGroupEvent;
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeTopGroup;
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeUserGroup;
import com.sytarex.phonelive.moudel.jpush.noticeBean.OrderInfoNotice;

import app.chat.EventBusHelper;
import timber.log.Timber;
import com.blankj.utilcode.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageService";

    /**
     * Returns true only when a running process named exactly like this app's package has
     * importance 100, the ActivityManager foreground level. A null process list yields false.
     */
    private boolean isForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (next.processName.equals(packageName) && next.importance == 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the alias result to the TagAliasOperatorHelper singleton first, then runs the
     * superclass handling.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Timber.d("[onCommandResult] " + cmdMessage);
    }

    public void onConnected(Context context, boolean z) {
        Timber.d("[onConnected] " + z);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
        Timber.d("[onMessage] " + customMessage);
        Timber.d("推送通知到达-onMessage " + GsonUtils.toJson(customMessage));
        try {
            // The setting is loaded once before dispatch. Each branch that vibrates reads a
            // different flag from it, and the flag must equal 1.
            MessageSettingEntity querySetting = MessageSettingDao.INSTANCE.querySetting();
            String str = customMessage.extra;
            // An unmatched method value only logs. Any exception here or in a branch, such as
            // malformed JSON, reaches the catch below, so that message is logged and dropped.
            String c = JsonUtils.getString(str, "method");
            if (c.equals("order_notice")) {
                // The nested "orderInfo" string is parsed as its own JSON document. A new
                // OrderInfoNotice carrying only its type and item is then posted.
                OrderInfoNotice orderInfoNotice = (OrderInfoNotice) GsonUtils.fromJson(JsonUtils.getString(str, "orderInfo"), new TypeToken<OrderInfoNotice>() {
                }.getType());
                EventBusHelper.INSTANCE.post2(new OrderInfoNotice(orderInfoNotice.getType(), orderInfoNotice.getItem()));
                // The badge broadcast is sent regardless of the check below, which needs msg_order
                // equal to 1 and activities having started.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UPDATE_BADGE"));
                if (querySetting.getMsg_order() == 1 && MyApplication.getHasStartedActivities()) {
                    VibrationUtil.INSTANCE.vibrateDevice();
                    VibrationUtil.INSTANCE.playNotificationSound();
                }
            } else if (c.equals("interact_notice")) {
                // Follows the order branch, but posts no event and is gated by msg_interact.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UPDATE_BADGE"));
                if (querySetting.getMsg_interact() == 1 && MyApplication.getHasStartedActivities()) {
                    VibrationUtil.INSTANCE.vibrateDevice();
                    VibrationUtil.INSTANCE.playNotificationSound();
                }
            } else if (c.equals("system_news_notice")) {
                // Same as above, gated by msg_system_news.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UPDATE_BADGE"));
                if (querySetting.getMsg_system_news() == 1 && MyApplication.getHasStartedActivities()) {
                    VibrationUtil.INSTANCE.vibrateDevice();
                    VibrationUtil.INSTANCE.playNotificationSound();
                }
            } else if (c.equals("skill_quick_notice")) {
                // The payload is parsed and then re-serialized, so NEW_ORDER_NOTICE receivers get
                // a JSON string under "bean". This branch checks no setting and never vibrates.
                NoticeTopGroup noticeTopGroup = (NoticeTopGroup) GsonUtils.fromJson(JsonUtils.getString(str, "orderInfo"), new TypeToken<NoticeTopGroup>() {
                }.getType());
                Intent intent = new Intent("NEW_ORDER_NOTICE");
                intent.putExtra("bean", new Gson().toJson(noticeTopGroup));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (c.equals("skill_quick_enter_group_notice")) {
                NoticeUserGroup noticeUserGroup = (NoticeUserGroup) GsonUtils.fromJson(JsonUtils.getString(str, "orderInfo"), new TypeToken<NoticeUserGroup>() {
                }.getType());
                // The event carries the group id as text and a title made of the user's nickname
                // plus a fixed suffix. A null id or user throws, and the catch logs it.
                EventBusHelper.INSTANCE.post2(new NoticeUserGroupEvent(noticeUserGroup.getId().toString(), noticeUserGroup.getUser().getNickname() + "的下单群"));
            } else {
                Timber.i("通知：其他");
            }
        } catch (Exception e) {
            Timber.e(e, "[onMessage] handling failed");
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    public void onMultiActionClicked(Context context, Intent intent) {
        Timber.d("[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    /**
     * Logs after the superclass call, with the on/off state and the source value.
     */
    public void onNotificationSettingsCheck(Context context, boolean z, int i) {
        super.onNotificationSettingsCheck(context, z, i);
        Timber.d("[onNotificationSettingsCheck] isOn:" + z + ",source:" + i);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // While activities have started, the superclass is skipped and all SDK notifications are
        // cleared from the tray. Otherwise the superclass handles the arrival.
        if (MyApplication.getHasStartedActivities()) {
            Timber.i("推送数据-通知类型-前台：onNotifyMessageArrived" + GsonUtils.toJson(notificationMessage));
            JPushInterface.clearAllNotifications(context);
            return;
        }
        super.onNotifyMessageArrived(context, notificationMessage);
        Timber.i("推送数据-通知类型-后台：onNotifyMessageArrived：" + GsonUtils.toJson(notificationMessage));
        JsonUtils.getString(notificationMessage.notificationExtras, "method");
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Timber.d("[onNotifyMessageDismiss] " + notificationMessage);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Timber.d("[onNotifyMessageOpened] " + notificationMessage);
        String str = notificationMessage.notificationTitle;
        Timber.i("推送通知数据-点击：" + GsonUtils.toJson(notificationMessage));
    }

    public void onRegister(Context context, String str) {
        Timber.d("[onRegister] " + str);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
