// Stand-in for the MobTech ShareSDK's (cn.sharesdk) Platform: sign-in through a platform's own app
// (WeChat, QQ). That app is not installed here, so no authorization is ever valid and showUser
// reports onError to the listener, as the SDK does when the client is missing.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;
    private boolean sso = true;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /** true = web authorization only, false = through the platform's app. */
    public void SSOSetting(boolean disableSso) {
        sso = !disableSso;
    }

    public void showUser(String account) {
        PlatformActionListener listener = platformActionListener;
        if (listener == null) return;
        Throwable error = new IllegalStateException(name + " client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_USER_INFOR, error));
    }
}
