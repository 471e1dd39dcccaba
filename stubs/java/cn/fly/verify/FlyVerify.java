// Stand-in for the MobTech FlyVerify SDK (cn.fly.verify), one-click sign-in through the mobile
// operator. This device has no operator service behind it, so it answers as a phone where
// one-click sign-in is unavailable: pre-verify and verify fail with a VerifyException, and the
// authorization page never opens.
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.ui.component.LoginAdapter;

public class FlyVerify {
    /** No operator service answered. */
    static final int CODE_UNAVAILABLE = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean policyGranted;
    private static Class<? extends LoginAdapter> adapterClass;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
        adapterClass = clazz;
    }

    public static void preVerify(PreVerifyCallback callback) {
        VerifyException e = unavailable();
        MAIN.post(() -> callback.onFailure(e));
    }

    public static void verify(VerifyCallback callback) {
        verify(null, callback);
    }

    /** The first argument is the page callback, which is never called: the page never opens. */
    public static void verify(Object pageCallback, VerifyCallback callback) {
        if (callback == null) return;
        VerifyException e = unavailable();
        MAIN.post(() -> callback.onFailure(e));
    }

    public static void finishOAuthPage() {
    }

    private static VerifyException unavailable() {
        return policyGranted
                ? new VerifyException(CODE_UNAVAILABLE, "one-click sign-in is not available on this device")
                : new VerifyException(CODE_UNAVAILABLE, "privacy policy not granted");
    }
}
