/*
 * Holds a user's id, name and avatar address as strings plus a boolean marker. They are set
 * through the four-argument constructor or the setters and read through getters. No value is
 * checked or trimmed, so an empty or null id is kept exactly as given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserInfo {

	//用户id
	String UserID;
	//用户名
	String UserName;
	//用户头像地址
	String UserAvatarUrl;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenUserInfo(
			String userID,
			String userName,
			String userAvatarUrl,
			boolean isNullFromJava
	) {
		UserID = userID;
		UserName = userName;
		UserAvatarUrl = userAvatarUrl;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public String getUserAvatarUrl() {
		return UserAvatarUrl;
	}
	public String getUserID() {
		return UserID;
	}
	public String getUserName() {
		return UserName;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setUserAvatarUrl(String value) {
		this.UserAvatarUrl = value;
		return;
	}
	public void setUserID(String value) {
		this.UserID = value;
		return;
	}
	public void setUserName(String value) {
		this.UserName = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenUserInfo").append('{');
		stringBuilder.append("UserID=").append(this.UserID).append(',');
		stringBuilder.append("UserName=").append(this.UserName).append(',');
		stringBuilder.append("UserAvatarUrl=").append(this.UserAvatarUrl).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	/**
	 * Leaves all three strings null and the marker false; toString then prints
	 * ZIMGenUserInfo{UserID=null,UserName=null,UserAvatarUrl=null,IsNullFromJava=false}.
	 */
	public ZIMGenUserInfo() {
	}
}
