/*
 * Records one user ID with an int Reason code; the package-private holder stores both values as
 * given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenErrorUserInfo {
    public ZIMGenErrorUserInfo(String UserId, int Reason) {
        this.UserId = UserId;
        this.Reason = Reason;
    }

    public int getReason() {
        return Reason;
    }

    public String getUserId() {
        return UserId;
    }

    public  void setReason(int reason) {
        this.Reason = reason;
    }

    public  void setUserId(String userId) {
        this.UserId = userId;
    }
    @Override
    public String toString() {
        return "ZIMGenErrorUserInfo{" +
        "UserId=" + UserId + "," +
        "Reason=" + Reason + "}";
    }

    /**
     * A record made here has a null UserId and Reason 0, and toString then shows UserId=null.
     */
    public ZIMGenErrorUserInfo() {}
    String UserId;
    int Reason;
 }
