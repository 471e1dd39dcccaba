/*
 * Sends the SDK's HTTP calls to an API host and a stats host. Each URL is built from the current
 * host, a fixed API path and the app key, and every request carries shared query parameters:
 * cached provider params, a device id and a timestamp. A reply that carries a config string is
 * merged into the stored AppConfig, and any error result makes the host provider advance to its
 * next host. setHostProvider and setConfigProvider must be called before init or sendEvents,
 * because both providers are used without a null check.
 */
package app.openinstall;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {

    private final UserManager config;
    private final ParamEncoder encoder;
    private final HttpClient httpClient;
    private Map<String, String> cachedParams;
    /**
     * Lazily created through double-checked locking; volatile makes the fully built instance
     * visible to other threads. Only the config passed on the first getInstance call is used, and
     * later arguments are ignored.
     */
    private static volatile ApiClient instance;
    private IdentityProvider hostProvider;
    private ParamsBuilder configProvider;

    private ApiClient(UserManager config, HttpClient client) {
        this.encoder = new ParamEncoder();
        this.config = config;
        this.httpClient = client;
    }

    public static ApiClient getInstance(UserManager config) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(config, new HttpClient());
                }
            }
        }
        return instance;
    }

    private ApiResult send(String host, String params) {
        return sendRequest(host, params, false);
    }

    /**
     * The reply is applied before the error check so that a returned config is still saved. An
     * error then rotates the host, so the next call tries the other domain. The result is returned
     * unchanged either way.
     */
    private ApiResult sendRequest(String host, String body, boolean gzip) {
        ApiResult result = buildRequest(host, body, gzip);
        handleResponse(result);
        if (result.isError()) {
            hostProvider.clear();
        }
        return result;
    }

    /**
     * Provider params are read once and kept for the client's lifetime; synchronized so two first
     * calls cannot both query the provider.
     */
    private synchronized Map<String, String> getCachedParams() {
        if (cachedParams == null) {
            cachedParams = configProvider.getParams();
        }
        return cachedParams;
    }

    private void handleResponse(ApiResult result) {
        if (!(result instanceof ApiResponse)) {
            return;
        }
        String configString = ((ApiResponse) result).getConfig();
        if (TextUtils.isEmpty(configString)) {
            return;
        }
        AppConfig newConfig = AppConfig.parse(configString);
        AppConfig oldConfig = config.getAppConfig();
        // The stored config is merged and persisted only when the parsed one differs. The device
        // id is written to the id store afterwards in both cases, whenever the merged config has
        // one.
        if (!oldConfig.equals(newConfig)) {
            oldConfig.merge(newConfig);
            config.getStorage().save(oldConfig);
        }
        if (!TextUtils.isEmpty(oldConfig.getDeviceId())) {
            config.getIdStore().saveId(Logger.getInstance().getAppKey(), oldConfig.getDeviceId());
        }
    }

    /**
     * The shared parameters always go in the query string. An empty or null body passes null, so
     * no body is written. Content-type and content-length headers are added only on the gzip path,
     * which is the one sendEvents uses.
     */
    private ApiResult buildRequest(String host, String body, boolean gzip) {
        String params = toQueryString(buildBaseParams());
        HashMap<String, String> headers = new HashMap<>();
        if (TextUtils.isEmpty(body)) {
            return httpClient.request(host, params, null, headers);
        } else {
            byte[] bodyData = body.getBytes(Charsets.UTF_8);
            if (gzip) {
                headers.put("content-type", "text/plain;charset=utf-8");
                headers.put("content-length", String.valueOf(bodyData.length));
            }
            return httpClient.request(host, params, bodyData, headers);
        }
    }

    private String buildUrl(String host, String path) {
        return "https://" + host + "/api/v2_5" +
                "/android/" + Logger.getInstance().getAppKey() +
                (!path.startsWith("/") ? "/" + path : path);
    }

    private Map<String, Object> buildBaseParams() {
        // Copies the cached map so that adding "iI" and "ts" on each request leaves the cache
        // unchanged.
        Map<String, Object> params = new HashMap<>(getCachedParams());
        AppConfig appConfig = config.getAppConfig();
        IdStore appData = config.getIdStore();
        String appKey = Logger.getInstance().getAppKey();
        // Uses the config's device id when present; otherwise the id store generates one from the
        // app key.
        params.put("iI", TextUtils.isEmpty(appConfig.getDeviceId()) ? appData.generateId(appKey) : appConfig.getDeviceId());
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        return params;
    }


    /**
     * Skips entries whose key or value is null or encodes to empty. A List value yields one pair
     * per element, so {"a": ["x","y"]} gives "a=x&a=y". Values of any other type are dropped.
     */
    private String toQueryString(Map<String, ?> params) {
        if (params == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            String key = param.getKey();
            Object value = param.getValue();
            if (key == null || value == null) {
                continue;
            }
            String encodedKey = encoder.encodeKey(key);
            if (TextUtils.isEmpty(encodedKey)) {
                continue;
            }
            if (value instanceof String) {
                String encodedValue = encoder.encodeValue((String) value);
                if (TextUtils.isEmpty(encodedValue)) {
                    continue;
                }
                builder.append(encodedKey).append("=").append(encodedValue).append("&");
            } else if (value instanceof List) {
                for (String val : (List<String>) value) {
                    String encodedValue = encoder.encodeValue(val);
                    if (TextUtils.isEmpty(encodedValue)) {
                        continue;
                    }
                    builder.append(encodedKey).append("=").append(encodedValue).append("&");
                }
            }
        }
        // Removes the trailing "&" left after the last pair.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    public ApiResult sendEvents(String body) {
        return sendRequest(buildUrl(hostProvider.getToken(), "/stats/events"), body, true);
    }

    /**
     * init sends the encoded params as the request body to the API host, while sendEvents targets
     * the stats host.
     */
    public ApiResult init(Map<String, ?> params) {
        return send(buildUrl(hostProvider.getIdentifier(), "/init"), toQueryString(params));
    }

    public void setHostProvider(IdentityProvider hostProvider) {
        this.hostProvider = hostProvider;
    }

    public void setConfigProvider(ParamsBuilder configProvider) {
        this.configProvider = configProvider;
    }

}
