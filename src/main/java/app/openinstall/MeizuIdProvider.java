/*
 * Looks up an OAID from a Flyme content provider, passing "oaid" as the selection argument and
 * reading the "value" column of the first row. A missing provider or column gives null. An empty
 * result throws at getString, and that exception is caught, giving null. The cursor is closed in
 * finally.
 */
package app.openinstall;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class MeizuIdProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
            cursor = context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();
            int index = cursor.getColumnIndex("value");
            if (index >= 0) {
                return cursor.getString(index);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
