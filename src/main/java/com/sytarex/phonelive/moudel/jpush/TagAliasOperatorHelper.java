package com.sytarex.phonelive.moudel.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import timber.log.Timber;

/**
 * Receives JPush's alias results (PushMessageReceiver.onAliasOperatorResult): keeps the alias the
 * device is registered under once JPush confirms it, and logs a failed attempt.
 */
public class TagAliasOperatorHelper {
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private String alias;

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /** The alias JPush last confirmed, or null. */
    public String getAlias() {
        return alias;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            alias = message.getAlias();
            Timber.d("[alias] set: %s (sequence %d)", alias, message.getSequence());
        } else {
            Timber.w("[alias] %s failed with code %d (sequence %d)", message.getAlias(), message.getErrorCode(), message.getSequence());
        }
    }
}
