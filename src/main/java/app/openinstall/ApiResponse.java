/*
 * Holds a parsed JSON reply with an integer code, a message, a body and a config string. Each
 * field is set only when its key is present and not JSON null. As an ApiResult it never reports an
 * error, so ApiClient treats every reply it could parse as a success.
 */
package app.openinstall;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse implements ApiResult {

    private int code;
    private String msg;
    private String body;
    private String config;

    /**
     * Throws JSONException when the text is not a JSON object. A missing code leaves the value at
     * 0, and a missing string field leaves it null.
     */
    public static ApiResponse parse(String body) throws JSONException {
        ApiResponse response = new ApiResponse();
        JSONObject json = new JSONObject(body);
        if (json.has("code") && !json.isNull("code")) {
            response.setCode(json.optInt("code"));
        }
        if (json.has("config") && !json.isNull("config")) {
            response.setConfig(json.optString("config"));
        }
        if (json.has("body") && !json.isNull("body")) {
            response.setBody(json.optString("body"));
        }
        if (json.has("msg") && !json.isNull("msg")) {
            response.setMsg(json.optString("msg"));
        }
        return response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
