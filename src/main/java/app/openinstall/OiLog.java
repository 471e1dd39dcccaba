/*
 * Formats text with String.format and logs it under the "OpenInstall" tag. The methods never read
 * the static enabled flag, so callers check it themselves.
 */
package app.openinstall;

import android.util.Log;

public class OiLog {
    public static boolean enabled = true;

    public static void debug(String text, Object ... params) {
        Log.d("OpenInstall", String.format(text, params));
    }

    public static void warn(String text, Object ... params) {
        Log.w("OpenInstall", String.format(text, params));
    }

    public static void error(String text, Object ... params) {
        // A format string that does not match its arguments throws an IllegalFormatException here.
        Log.e("OpenInstall", String.format(text, params));
    }
}
