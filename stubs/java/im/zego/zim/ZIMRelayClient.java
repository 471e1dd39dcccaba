// Stand-in for the ZIM IM SDK (im.zego.zim): the link to the backend stand-in's IM relay (POST /zim/*,
// long-poll of /zim/poll) and the JSON form of messages and conversations.
package im.zego.zim;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

final class ZIMRelayClient {
    /** A failed relay call, with the error the callbacks get. */
    static final class Failure extends Exception {
        final ZIMError error;

        Failure(ZIMErrorCode code, String message) {
            super(message);
            error = new ZIMError(code, message);
        }
    }

    interface Work {
        void run() throws Failure;
    }

    /** Requests run one after another on this thread, in the order the app made them. */
    final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "zim-stand-in");
        t.setDaemon(true);
        return t;
    });
    volatile String session;

    static ZIMError ok() {
        return new ZIMError(ZIMErrorCode.SUCCESS, "");
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs [work] on the request thread; a failure goes to [onFail] on the main thread. */
    void run(Work work, java.util.function.Consumer<ZIMError> onFail) {
        io.execute(() -> {
            try {
                work.run();
            } catch (Failure f) {
                onMain(() -> onFail.accept(f.error));
            }
        });
    }

    JSONObject call(String path, JSONObject body) throws Failure {
        return exchange("/zim/" + path, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", session);
    }

    JSONObject upload(String name, byte[] bytes) throws Failure {
        try {
            return exchange("/zim/upload?name=" + URLEncoder.encode(name, "UTF-8"), bytes, "application/octet-stream", session);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new Failure(ZIMErrorCode.FAILED, e.toString());
        }
    }

    static String base() {
        return ZIM.serverUrl != null ? ZIM.serverUrl : System.getProperty("standin.backend.url");
    }

    static JSONObject exchange(String path, byte[] body, String type, String session) throws Failure {
        String base = base();
        if (base == null) throw new Failure(ZIMErrorCode.FAILED, "no IM server (standin.backend.url)");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(60000);
            c.setRequestProperty("Content-Type", type);
            if (session != null) c.setRequestProperty("X-Zim-Session", session);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] b = new byte[8192];
                for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            JSONObject reply = new JSONObject(buf.toString("UTF-8"));
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") != 1) {
                ZIMErrorCode code = ZIMErrorCode.FAILED;
                try {
                    if (data != null) code = ZIMErrorCode.valueOf(data.optString("error"));
                } catch (IllegalArgumentException ignored) {
                }
                throw new Failure(code, reply.optString("msg"));
            }
            return data == null ? new JSONObject() : data;
        } catch (Failure f) {
            throw f;
        } catch (Exception e) {
            throw new Failure(ZIMErrorCode.FAILED, e.toString());
        }
    }

    // ---- JSON forms ----

    static JSONObject toJson(ZIMMessage m) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", m.getType().name()).put("extendedData", m.getExtendedData());
            if (m instanceof ZIMTextMessage) o.put("message", ((ZIMTextMessage) m).getMessage());
            if (m instanceof ZIMCustomMessage) {
                o.put("message", ((ZIMCustomMessage) m).getMessage()).put("subType", ((ZIMCustomMessage) m).getSubType());
            }
            if (m instanceof ZIMMediaMessage) {
                ZIMMediaMessage mm = (ZIMMediaMessage) m;
                o.put("fileDownloadUrl", mm.getFileDownloadUrl()).put("fileName", mm.getFileName()).put("fileSize", mm.getFileSize());
            }
            if (m instanceof ZIMImageMessage) {
                ZIMImageMessage im = (ZIMImageMessage) m;
                o.put("thumbnailWidth", im.getThumbnailWidth()).put("thumbnailHeight", im.getThumbnailHeight())
                        .put("originalImageWidth", im.getOriginalImageWidth()).put("originalImageHeight", im.getOriginalImageHeight());
            }
            if (m instanceof ZIMVideoMessage) {
                ZIMVideoMessage vm = (ZIMVideoMessage) m;
                o.put("videoDuration", vm.getVideoDuration()).put("videoFirstFrameDownloadUrl", vm.getVideoFirstFrameDownloadUrl())
                        .put("videoFirstFrameWidth", vm.getVideoFirstFrameWidth()).put("videoFirstFrameHeight", vm.getVideoFirstFrameHeight());
            }
            if (m instanceof ZIMAudioMessage) o.put("audioDuration", ((ZIMAudioMessage) m).getAudioDuration());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** A message of the concrete class its type names (the chat adapters pick binders by class). */
    static ZIMMessage message(JSONObject o) {
        ZIMMessage m;
        switch (ZIMMessageType.valueOf(o.optString("type", "TEXT"))) {
            case CUSTOM:
                m = new ZIMCustomMessage(o.optString("message"), o.optInt("subType"));
                break;
            case IMAGE:
                ZIMImageMessage im = new ZIMImageMessage("");
                im.setThumbnailWidth(o.optInt("thumbnailWidth"));
                im.setThumbnailHeight(o.optInt("thumbnailHeight"));
                im.setOriginalImageWidth(o.optInt("originalImageWidth"));
                im.setOriginalImageHeight(o.optInt("originalImageHeight"));
                m = im;
                break;
            case VIDEO:
                ZIMVideoMessage vm = new ZIMVideoMessage("", o.optLong("videoDuration"));
                vm.setVideoFirstFrameDownloadUrl(o.optString("videoFirstFrameDownloadUrl"));
                vm.setVideoFirstFrameWidth(o.optInt("videoFirstFrameWidth"));
                vm.setVideoFirstFrameHeight(o.optInt("videoFirstFrameHeight"));
                m = vm;
                break;
            case AUDIO:
                m = new ZIMAudioMessage("", o.optLong("audioDuration"));
                break;
            case REVOKE:
                ZIMRevokeMessage rm = new ZIMRevokeMessage();
                rm.setOperatedUserID(o.optString("operatedUserID"));
                rm.setOriginalMessageType(ZIMMessageType.valueOf(o.optString("originalMessageType", "TEXT")));
                m = rm;
                break;
            default:
                m = new ZIMTextMessage(o.optString("message"));
        }
        if (m instanceof ZIMMediaMessage) {
            ((ZIMMediaMessage) m).setFileDownloadUrl(o.optString("fileDownloadUrl"));
            ((ZIMMediaMessage) m).setFileName(o.optString("fileName"));
            ((ZIMMediaMessage) m).setFileSize(o.optLong("fileSize"));
        }
        update(m, o);
        m.setExtendedData(o.optString("extendedData"));
        return m;
    }

    /** Copies what the relay assigned (id, time, sides, status) onto [m]. */
    static void update(ZIMMessage m, JSONObject o) {
        m.setMessageID(o.optLong("messageID"));
        m.setSenderUserID(o.optString("senderUserID"));
        m.setConversationID(o.optString("conversationID"));
        m.setConversationType(ZIMConversationType.valueOf(o.optString("conversationType", "PEER")));
        m.setDirection(ZIMMessageDirection.valueOf(o.optString("direction", "RECEIVE")));
        m.setSentStatus(ZIMMessageSentStatus.valueOf(o.optString("sentStatus", "SUCCESS")));
        m.setTimestamp(o.optLong("timestamp"));
    }

    static ArrayList<ZIMMessage> messages(JSONArray a) {
        ArrayList<ZIMMessage> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(message(a.optJSONObject(i)));
        return out;
    }

    static ZIMConversation conversation(JSONObject o) {
        ZIMConversation c = new ZIMConversation();
        c.conversationID = o.optString("conversationID");
        c.conversationName = o.optString("conversationName");
        c.conversationAvatarUrl = o.optString("conversationAvatarUrl");
        c.type = ZIMConversationType.valueOf(o.optString("type", "PEER"));
        c.unreadMessageCount = o.optInt("unreadMessageCount");
        c.isPinned = o.optBoolean("isPinned");
        JSONObject last = o.optJSONObject("lastMessage");
        c.lastMessage = last == null ? null : message(last);
        return c;
    }

    static ArrayList<ZIMConversation> conversations(JSONArray a) {
        ArrayList<ZIMConversation> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(conversation(a.optJSONObject(i)));
        return out;
    }
}
