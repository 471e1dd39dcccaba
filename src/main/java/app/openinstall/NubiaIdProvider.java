/*
 * Asks the Nubia identity content provider for an OAID through
 * ContentProviderClient.call("getOAID"). The id is returned only when the reply bundle's code is
 * 0, as an empty string if "id" is absent. A missing provider, a RemoteException or any other code
 * gives null. The client is closed whether or not the call throws.
 */
package app.openinstall;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.RemoteException;

public class NubiaIdProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
        BaseBundle bundle = null;
        if (client != null) {
            try {
                bundle = client.call("getOAID", null, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            client.close();
        }
        if (bundle != null && 0 == bundle.getInt("code", -1)) {
            return bundle.getString("id", "");
        } else {
            return null;
        }
    }
}
