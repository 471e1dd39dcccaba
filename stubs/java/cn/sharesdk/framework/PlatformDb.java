// Stand-in for the MobTech ShareSDK's (cn.sharesdk) PlatformDb: what a platform keeps of its
// authorized user. No sign-in is ever granted here, so it stays empty.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String exported = "";

    public String getUserId() {
        return userId;
    }

    public String exportData() {
        return exported;
    }

    void clear() {
        userId = null;
        exported = "";
    }
}
