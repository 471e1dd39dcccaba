/*
 * Holds string constants, each produced by StringCipher.decrypt when the class is first loaded.
 * The values are computed once and then shared by every caller.
 */
package app.openinstall;

public class Constants {
    public static final String constant01 = StringCipher.decrypt("");
    public static final String constant02 = StringCipher.decrypt("");
    public static final String constant03 = StringCipher.decrypt("");
    public static final String constant04 = StringCipher.decrypt("");
    public static final String constant05 = StringCipher.decrypt("");
    public static final String constant06 = StringCipher.decrypt("");
    public static final String constant07 = StringCipher.decrypt("");
    public static final String constant08 = StringCipher.decrypt("");
    /**
     * DeviceInfo.isInvalidId compares against this, ignoring case, when it decides whether an
     * Android ID is usable.
     */
    public static final String nullPlaceholder = StringCipher.decrypt("");
    public static final String constant10 = StringCipher.decrypt("");
    public static final String constant11 = StringCipher.decrypt("");
    public static final String constant12 = StringCipher.decrypt("");
    /**
     * DeviceInfo uses this both as a rejected value and as the value it saves to PrefsStore when
     * it rejects an Android ID or serial. If the store returns it on a later load, it is rejected
     * again and reported as empty without querying the system.
     */
    public static final String unknownPlaceholder = StringCipher.decrypt("");
    public static final String constant14 = StringCipher.decrypt("");
    public static final String constant15 = StringCipher.decrypt("");
    public static final String constant16 = StringCipher.decrypt("");
    public static final String constant17 = StringCipher.decrypt("");
    public static final String constant18 = StringCipher.decrypt("");
    public static final String constant19 = StringCipher.decrypt("");
}
