/*
 * Builds a request parameter map from DeviceInfo fields and adds entries supplied by a subclass.
 */
package app.openinstall;

import java.util.HashMap;
import java.util.Map;

public abstract class ParamsBuilder implements ParamsSource<Map<String, String>> {

    protected final DeviceInfo device;
    protected final Logger tracker;

    protected ParamsBuilder(DeviceInfo device) {
        this.device = device;
        this.tracker = Logger.getInstance();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> finalParams = new HashMap<>();
        finalParams.put("Pk", device.getPackageName());
        finalParams.put("cF", device.getSignatureHash());
        finalParams.put("ver", device.getOsVersion());
        // If the version code is null, this stores the string "null". A null signature hash is
        // stored as a null value.
        finalParams.put("verI", String.valueOf(device.getVersionCode()));
        // This runs last, so subclass keys replace the base entries "Pk", "cF", "ver" and "verI".
        finalParams.putAll(buildExtraParams());
        return finalParams;
    }

    protected abstract Map<String, String> buildExtraParams();
}
