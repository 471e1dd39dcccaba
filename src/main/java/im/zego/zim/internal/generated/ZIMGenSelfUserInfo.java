/*
 * Bundles a user rule object and a full user info object with a boolean marker. Both nested
 * objects are held by reference, so the getters return the very instances the constructor or
 * setters received, and later changes to them show here. toString prints each nested object
 * through its own toString, so the rule's push-rule dump appears nested inside this one's, and a
 * missing part prints as null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenSelfUserInfo {

	//用户规则
	ZIMGenUserRule UserRule;
	//用户完整信息
	ZIMGenFullUserInfo UserFullInfo;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenSelfUserInfo(
			ZIMGenUserRule userRule,
			ZIMGenFullUserInfo userFullInfo,
			boolean isNullFromJava
	) {
		UserRule = userRule;
		UserFullInfo = userFullInfo;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public ZIMGenFullUserInfo getUserFullInfo() {
		return UserFullInfo;
	}
	public ZIMGenUserRule getUserRule() {
		return UserRule;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setUserFullInfo(ZIMGenFullUserInfo value) {
		this.UserFullInfo = value;
		return;
	}
	public void setUserRule(ZIMGenUserRule value) {
		this.UserRule = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenSelfUserInfo").append('{');
		stringBuilder.append("UserRule=").append(this.UserRule).append(',');
		stringBuilder.append("UserFullInfo=").append(this.UserFullInfo).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenSelfUserInfo() {
	}
}
