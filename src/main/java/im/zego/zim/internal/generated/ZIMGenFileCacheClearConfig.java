/*
 * Carries the option for clearing the file cache: a long EndTime and the IsNullFromJava flag, in a
 * public mutable holder.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheClearConfig {
    public ZIMGenFileCacheClearConfig(long EndTime, boolean IsNullFromJava) {
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    public long getEndTime() {
        return EndTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public  void setEndTime(long endTime) {
        this.EndTime = endTime;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    @Override
    public String toString() {
        return "ZIMGenFileCacheClearConfig{" +
        "EndTime=" + EndTime + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * EndTime starts at 0 and the flag false; the long field holds whatever value the caller sets,
     * unchecked.
     */
    public ZIMGenFileCacheClearConfig() {}
    long EndTime;
    boolean IsNullFromJava;
 }
