// Stand-in for JPush's JPushInterface: registers the device with the backend stand-in's push relay, binds
// the alias there, long-polls the relay and hands each custom message to the app's JPushMessageReceiver
// (the receivers the manifest declares with JPushMessageReceiver.ACTION) on the main thread.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jiguang.internal.JConstants;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    /** Base URL of the push relay; when null, the system property standin.backend.url (set by the server). */
    public static volatile String serverUrl;
    /** Error code of an alias call made before the device got its registration id. */
    public static final int ERROR_NOT_REGISTERED = 6002;
    /** Error code of an alias call the relay did not answer. */
    public static final int ERROR_NETWORK = 6001;

    private static final String TAG = "JPushStandIn";
    private static final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jpush-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static Context app;
    private static volatile String registrationId;
    /** The server this device registered with; a new server (or app) means a new registration. */
    private static String registeredWith;

    public static void setDebugMode(boolean debug) {
        // Once logging is on, false does not turn it off in this stub, unlike JPush, where
        // setDebugMode(false) switches debug logs off.
        JConstants.CMD_TO_PRINT_ALL_LOG = JConstants.CMD_TO_PRINT_ALL_LOG || debug;
    }

    public static synchronized void init(Context context) {
        String server = base();
        if (context.getApplicationContext() == app && server != null && server.equals(registeredWith)) return;
        app = context.getApplicationContext();
        registeredWith = server;
        registrationId = null;
        io.execute(() -> {
            try {
                // The registration id comes from the relay that base() names, not from JPush's
                // servers and the app key.
                String id = post("/push/register", new JSONObject()).getString("registrationId");
                registrationId = id;
                deliver(r -> r.onRegister(app, id));
                deliver(r -> r.onConnected(app, true));
                startPolling(id);
            } catch (Exception e) {
                log("register failed: " + e);
                deliver(r -> r.onConnected(app, false));
            }
        });
    }

    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliasCall(sequence, alias, true);
    }

    public static void getAlias(Context context, int sequence) {
        aliasCall(sequence, null, false);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This stub cancels every notification the app posted, unlike JPush, whose
        // clearAllNotifications clears only the notifications JPush itself showed.
        if (nm != null) nm.cancelAll();
    }

    private static void aliasCall(int sequence, String alias, boolean set) {
        io.execute(() -> {
            JPushMessage result;
            if (registrationId == null) {
                result = new JPushMessage(sequence, alias, ERROR_NOT_REGISTERED);
            } else {
                try {
                    JSONObject body = new JSONObject().put("registrationId", registrationId);
                    if (set) body.put("alias", alias == null ? "" : alias);
                    result = new JPushMessage(sequence, post("/push/alias", body).optString("alias"), 0);
                } catch (Exception e) {
                    log("alias failed: " + e);
                    result = new JPushMessage(sequence, alias, ERROR_NETWORK);
                }
            }
            JPushMessage r0 = result;
            deliver(r -> r.onAliasOperatorResult(app, r0));
        });
    }

    /** Polls for [id] until the device registers again or the server setting changes. */
    private static void startPolling(String id) {
        String server = base();
        Thread poller = new Thread(() -> {
            while (id.equals(registrationId) && server != null && server.equals(base())) {
                try {
                    JSONArray list = post("/push/poll", new JSONObject().put("registrationId", id))
                            .getJSONArray("messages");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        CustomMessage m = new CustomMessage();
                        m.messageId = o.optString("msgId");
                        m.message = o.optString("message");
                        m.title = o.optString("title");
                        m.contentType = o.optString("contentType");
                        m.extra = o.optString("extra");
                        log("message " + m);
                        deliver(r -> r.onMessage(app, m));
                    }
                } catch (Exception e) {
                    log("poll failed: " + e);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }, "jpush-stand-in-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private interface Call {
        void on(JPushMessageReceiver receiver);
    }

    /** Calls [call] on the main thread for each receiver the manifest declares for JPushMessageReceiver.ACTION. */
    private static void deliver(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JPushMessageReceiver r : receivers()) call.on(r);
        });
    }

    private static List<JPushMessageReceiver> receivers() {
        List<JPushMessageReceiver> out = new ArrayList<>();
        Intent intent = new Intent(JPushMessageReceiver.ACTION).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                Object o = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (o instanceof JPushMessageReceiver) out.add((JPushMessageReceiver) o);
            } catch (Exception e) {
                log("cannot create " + info.activityInfo.name + ": " + e);
            }
        }
        return out;
    }

    private static String base() {
        return serverUrl != null ? serverUrl : System.getProperty("standin.backend.url");
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        String base = base();
        if (base == null) throw new IllegalStateException("no push server (standin.backend.url)");
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setConnectTimeout(5000);
        c.setReadTimeout(60000);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] b = new byte[8192];
            for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        JSONObject reply = new JSONObject(buf.toString("UTF-8"));
        if (reply.optInt("code") != 1) throw new IllegalStateException(reply.optString("msg"));
        return reply.optJSONObject("data") == null ? new JSONObject() : reply.getJSONObject("data");
    }

    private static void log(String s) {
        if (JConstants.CMD_TO_PRINT_ALL_LOG) Log.d(TAG, s);
    }
}
