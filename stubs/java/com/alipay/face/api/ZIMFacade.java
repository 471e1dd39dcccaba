// Stand-in for the Alipay face verification SDK (com.alipay.face). The face-check service is not
// on this device, so a verify answers code 1001 (system error): no face check ever passes here.
// getMetaInfos describes the device the way the server's certify request expects it.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_SYSTEM_ERROR = 1001;

    private static Context appContext;

    ZIMFacade() {
    }

    public static void install(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            meta.put("bioMetaInfo", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_SYSTEM_ERROR;
        response.reason = appContext == null ? "face SDK not installed" : "face verification is not available on this device";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
