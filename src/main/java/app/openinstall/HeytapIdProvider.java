/*
 * Reads an OAID from the Heytap open-id system service over a bound Binder connection. getOaid
 * binds the service and waits for its binder through BinderConnection. It then sends a hand-built
 * transaction carrying the package name, the app's SHA1 signing-certificate fingerprint and the
 * key "OUID", and unbinds once the bind has succeeded. Failures are logged and produce null.
 */
package app.openinstall;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HeytapIdProvider implements OaidProvider {

    private final Context context;

    /**
     * Hex fingerprint, computed on first use and reused on later calls.
     */
    private String signature;

    public HeytapIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Hashes the first signing certificate with SHA1 and writes each byte as two lowercase hex
     * digits. A 20-byte digest becomes a 40-character string, and a byte 0x0a becomes "0a" rather
     * than "a".
     */
    private String getAppSignature() throws NoSuchAlgorithmException, PackageManager.NameNotFoundException {
        if (signature == null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            @SuppressLint("PackageManagerGetSignatures") byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            byte[] publicKey = messageDigest.digest(cert);

            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : publicKey) {
                String appendString = Integer.toHexString(0xFF & b);
                stringBuilder.append(appendString.length() == 1 ? "0" + appendString : appendString);
            }
            signature = stringBuilder.toString();
        }
        return signature;
    }

    /**
     * Marshals the call by hand: the interface token and the three strings must be written in this
     * order, and transaction code 1 selects the call.
     */
    private static final class HeytapOpenIdProxy implements IInterface {

        private final IBinder binder;

        public HeytapOpenIdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public String getId(String packageName, String signature, String key) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(packageName);
                data.writeString(signature);
                data.writeString(key);
                binder.transact(1, data, reply, 0);
                // Rethrows as an exception any error the service wrote into the reply, before the
                // string is read.
                reply.readException();
                return reply.readString();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    @Override
    public String getOaid(Context context) {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        BinderConnection binding = new BinderConnection();
        // When bindService returns false, nothing is unbound and null is returned.
        if (context.bindService(intent, binding, Context.BIND_AUTO_CREATE)) {
            try {
                HeytapOpenIdProxy provider = new HeytapOpenIdProxy(binding.getBinder());
                return provider.getId(context.getPackageName(), getAppSignature(), "OUID");
            } catch (InterruptedException | NoSuchAlgorithmException | PackageManager.NameNotFoundException | RemoteException e) {
                // Restores the interrupt flag so callers further up can still see the
                // interruption.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                Log.w("HeytapIdProvider", "getOaid failed", e);
            } finally {
                context.unbindService(binding);
            }
        }
        return null;
    }
}
