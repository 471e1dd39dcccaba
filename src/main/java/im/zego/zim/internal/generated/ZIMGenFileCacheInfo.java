/*
 * Reports the file cache's total size as a long, alongside the IsNullFromJava flag, in a
 * package-private mutable holder.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFileCacheInfo {
    /**
     * TotalFileSize is a long, so sizes beyond the int range are held whole; no unit conversion
     * happens here.
     */
    public ZIMGenFileCacheInfo(long TotalFileSize, boolean IsNullFromJava) {
        this.TotalFileSize = TotalFileSize;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public long getTotalFileSize() {
        return TotalFileSize;
    }

    public  void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public  void setTotalFileSize(long totalFileSize) {
        this.TotalFileSize = totalFileSize;
    }
    @Override
    public String toString() {
        return "ZIMGenFileCacheInfo{" +
        "TotalFileSize=" + TotalFileSize + "," +
        "IsNullFromJava=" + IsNullFromJava + "}";
    }

    /**
     * The size starts at 0.
     */
    public ZIMGenFileCacheInfo() {}
    long TotalFileSize;
    boolean IsNullFromJava;
 }
