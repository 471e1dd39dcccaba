/*
 * Checks whether the current process, identified by its pid and uid, holds a permission via
 * Context.checkPermission. Shortcuts cover writing to storage and reading phone state.
 */
package app.openinstall;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    public static boolean hasPermission(Context context, String name) {
        // A null permission name is treated as granted.
        if (name == null) {
            return true;
        } else {
            return context.checkPermission(name, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
