/*
 * Holds the settings for a calling invite: a push-config object, an offline-push switch and the
 * IsNullFromJava flag, each read and written through a getter and setter pair.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallingInviteConfig {
    /**
     * Stores the given PushConfig reference as is, so later changes to that object show through
     * this config.
     */
    public ZIMGenCallingInviteConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public  void setEnableOfflinePush(boolean enable) {
        this.EnableOfflinePush = enable;
    }

    public  void setIsNullFromJava(boolean enable) {
        this.IsNullFromJava = enable;
    }

    public  void setPushConfig(ZIMGenPushConfig pushConfig) {
        this.PushConfig = pushConfig;
    }
    @Override
    public String toString() {
        return "ZIMGenCallingInviteConfig{" +
        "PushConfig=" + PushConfig + "," +
        "EnableOfflinePush=" + EnableOfflinePush + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Leaves PushConfig null and both flags false until the setters run, and toString then prints
     * PushConfig=null.
     */
    public ZIMGenCallingInviteConfig() {}
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
 }
