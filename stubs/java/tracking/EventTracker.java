// Stand-in for the OpenInstall SDK's event facade (not served): reportRegister() records a sign-up
// and onEvent(name, value) adds value to the named effect point. With no attribution server here,
// both are kept in memory and logged.
package tracking;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static final Map<String, Long> effectPoints = new HashMap<>();
    private static int registers;

    private EventTracker() {
    }

    public static synchronized void reportRegister() {
        registers++;
        Log.i(TAG, "register reported (" + registers + ")");
    }

    public static synchronized void onEvent(String name, long value) {
        Long total = effectPoints.get(name);
        effectPoints.put(name, (total == null ? 0L : total) + value);
        Log.i(TAG, "effect point " + name + " += " + value);
    }
}
