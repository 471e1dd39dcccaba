/*
 * Holds iOS incoming-call settings: an int handle type, a string handle value, a video flag and a
 * boolean marker. Values pass through the constructor, setters and getters unchanged. The int type
 * is never checked against any allowed set here, and a null handle value is accepted.
 */
package im.zego.zim.internal.generated;

final class ZIMGenVoIPConfig {

	//ios系统对于app来电的区分处理方式
	int IOSVoIPHandleType;
	//用于CallKit展示的数字或字符串
	String IOSVoIPHandleValue;
	//是否有视频来电
	boolean IOSVoIPHasVideo;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenVoIPConfig(
			int iOSVoIPHandleType,
			String iOSVoIPHandleValue,
			boolean iOSVoIPHasVideo,
			boolean isNullFromJava
	) {
		// Parameters begin with lower-case iOS while fields begin with IOS, so each assignment
		// maps a parameter such as iOSVoIPHandleType to IOSVoIPHandleType; renaming either side
		// must keep these pairs matched.
		IOSVoIPHandleType = iOSVoIPHandleType;
		IOSVoIPHandleValue = iOSVoIPHandleValue;
		IOSVoIPHasVideo = iOSVoIPHasVideo;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public int getIOSVoIPHandleType() {
		return IOSVoIPHandleType;
	}
	public String getIOSVoIPHandleValue() {
		return IOSVoIPHandleValue;
	}
	public boolean getIOSVoIPHasVideo() {
		return IOSVoIPHasVideo;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public void setIOSVoIPHandleType(int value) {
		this.IOSVoIPHandleType = value;
		return;
	}
	public void setIOSVoIPHandleValue(String value) {
		this.IOSVoIPHandleValue = value;
		return;
	}
	public void setIOSVoIPHasVideo(boolean value) {
		this.IOSVoIPHasVideo = value;
		return;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenVoIPConfig").append('{');
		stringBuilder.append("IOSVoIPHandleType=").append(this.IOSVoIPHandleType).append(',');
		stringBuilder.append("IOSVoIPHandleValue=").append(this.IOSVoIPHandleValue).append(',');
		stringBuilder.append("IOSVoIPHasVideo=").append(this.IOSVoIPHasVideo).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	/**
	 * Leaves the handle type 0, the handle value null and both booleans false.
	 */
	public ZIMGenVoIPConfig() {
	}
}
