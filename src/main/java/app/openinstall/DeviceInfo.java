/*
 * Collects identifiers for the app and the device as a single process-wide instance. The
 * constructor reads package, OS, version and build fields once. The Android ID, serial and
 * signature hash are computed on first request and then kept in fields. The ID and serial also
 * pass through PrefsStore, which is read first and written back each time. Other methods read the
 * installed APK's signing block and list network addresses on demand. The lazy caches are not
 * synchronized, so two threads may both compute a value.
 */
package app.openinstall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

    private static DeviceInfo instance;
    private static final Object lock = new Object();
    private final Context context;
    private final PrefsStore storage;

    private final String packageName;
    private final String osVersion;
    private final Integer versionCode;
    private final String versionName;
    private final String model;
    private final String buildId;
    private final String buildDisplay;
    private final String brand;

    private String cachedAndroidId;
    private String cachedSerial;
    private String cachedSignatureHash;

    /**
     * Only the first call's context and storage are used; later arguments are ignored. The
     * application context is kept so no Activity is held for the life of the process.
     */
    public static DeviceInfo getInstance(Context context, PrefsStore storage) {
        synchronized (lock) {
            if (instance == null) {
                Context appCtx = context.getApplicationContext();
                instance = new DeviceInfo(appCtx, storage);
            }
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    private DeviceInfo(Context context, PrefsStore storage) {
        this.context = context;
        this.storage = storage;
        this.packageName = context.getPackageName();
        this.osVersion = Build.VERSION.RELEASE;

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        Integer versionCode = null;
        String versionName = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}
        this.versionCode = versionCode;
        this.versionName = versionName;

        this.model = Build.MODEL;
        this.buildId = Build.ID;
        this.buildDisplay = Build.DISPLAY;
        this.brand = Build.BRAND;
    }

    /**
     * Unlike isInvalidId, this does not check nullPlaceholder. It is the test used for serials.
     */
    private boolean isUnknown(String val) {
        return TextUtils.isEmpty(val) || val.equalsIgnoreCase(Constants.unknownPlaceholder);
    }

    private boolean isInvalidId(String androidId) {
        return TextUtils.isEmpty(androidId)
                || androidId.equalsIgnoreCase(Constants.nullPlaceholder)
                || androidId.equalsIgnoreCase(Constants.unknownPlaceholder);
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // The cache holds "" after a rejected value, which is non-null, so a rejected ID is not
        // looked up again in this process.
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }

        // A stored value takes precedence over the system setting. The system is asked only when
        // storage has nothing.
        String androidId = storage.loadAndroidId();
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );
            } catch (Throwable ignored) {
            }
        }

        // Invalid values are stored as the placeholder and reported as empty
        if (isInvalidId(androidId)) {
            storage.saveAndroidId(Constants.unknownPlaceholder);
            androidId = "";
        } else {
            storage.saveAndroidId(androidId);
        }
        cachedAndroidId = androidId;

        return cachedAndroidId;
    }

    @SuppressLint("HardwareIds")
    public String getSerial() {
        if (cachedSerial != null) {
            return cachedSerial;
        }

        String serial = storage.loadSerial();
        if (TextUtils.isEmpty(serial)) {
            // From Android O, Build.getSerial may throw when permission is missing. The exception
            // is swallowed, so serial stays as loaded and ends up stored as the placeholder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                serial = Build.SERIAL;
            } else {
                try {
                    serial = Build.getSerial();
                } catch (Throwable ignored) {
                }
            }
        }

        // Invalid values are stored as the placeholder and reported as empty
        if (isUnknown(serial)) {
            storage.saveSerial(Constants.unknownPlaceholder);
            serial = "";
        } else {
            storage.saveSerial(serial);
        }
        cachedSerial = serial;

        return cachedSerial;
    }

    public String getSignatureHash() {
        // On failure the cache stays null, so the next call tries again.
        if (cachedSignatureHash != null) {
            return cachedSignatureHash;
        }

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            Signature signature = packageInfo.signatures[0];
            byte[] signatureBytes = signature.toByteArray();

            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signatureBytes);
            StringBuilder stringBuilder = new StringBuilder();

            for (byte b : digest) {
                // Masking with 255 removes sign extension. For example, byte -1 becomes "FF" and
                // byte 10 becomes "A", which is padded to "0A".
                String hex = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(hex).append(":");
            }

            String hashString = stringBuilder.toString();
            // This drops the trailing colon, so a 20-byte SHA-1 gives 59 characters, such as
            // "0A:FF:…".
            cachedSignatureHash = hashString.substring(0, hashString.length() - 1);
        } catch (Throwable ignored) {
        }

        return cachedSignatureHash;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public Integer getVersionCode() {
        return this.versionCode;
    }

    public String getModel() {
        return this.model;
    }

    public String getBuildId() {
        return this.buildId;
    }

    public String getBuildDisplay() {
        return this.buildDisplay;
    }

    public String getBrand() {
        return this.brand;
    }

    // Reads a block from the installed APK and returns its bytes Base64-encoded;
    // empty if no block or no bytes, null on read failure
    public String getApkDigest() {
        String sourceDir = context.getApplicationInfo().sourceDir;
        FileChannel channel = null;
        String result = null;

        try {
            channel = (new RandomAccessFile(sourceDir, "r")).getChannel();
            ApkSigningBlock block = ApkSigningBlockReader.read(channel);
            if (block == null) {
                return "";
            }

            byte[] bytes = block.getBytes();
            if (bytes == null) {
                return "";
            }

            // URL_SAFE uses '-' and '_' instead of '+' and '/', and NO_WRAP leaves out line
            // breaks, so the result is a single token.
            byte[] encoded = Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            result = new String(encoded, Charsets.UTF_8);
        } catch (IOException ignored) {
        } catch (Throwable ignored) {
        } finally {
            // Runs on the early empty returns as well as on errors, so the channel is closed on
            // every path after it opens.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return result;
    }

    /**
     * Returns a list that is never null. If enumeration throws partway, the addresses gathered so
     * far are returned.
     */
    public List<String> getIpAddresses() {
        List<String> list = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    // Loopback interfaces and interfaces that are down are skipped. IPv4 and IPv6
                    // addresses of the rest are included as getHostAddress strings.
                    if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                        continue;
                    }
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress inetAddress = addresses.nextElement();
                        list.add(inetAddress.getHostAddress());
                    }
                }
            }
        }  catch (Throwable ignored) {
        }
        return list;
    }
}
