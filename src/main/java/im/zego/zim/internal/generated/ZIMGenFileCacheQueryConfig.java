/*
 * Carries the option for querying the file cache: a long EndTime and the IsNullFromJava flag, with
 * the same shape as the clear config but its own type.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheQueryConfig {
    public ZIMGenFileCacheQueryConfig(long EndTime, boolean IsNullFromJava) {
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
        return "ZIMGenFileCacheQueryConfig{" +
        "EndTime=" + EndTime + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * Both fields start at their defaults, 0 and false, until the setters run.
     */
    public ZIMGenFileCacheQueryConfig() {}
    long EndTime;
    boolean IsNullFromJava;
 }
