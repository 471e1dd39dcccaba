/*
 * Wraps an offline push rule with a boolean marker and is itself the type of the rule field in the
 * self user info object. The push rule is held by reference with no copy or check, and a null rule
 * is accepted.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserRule {

	//离线推送规则
	ZIMGenUserOfflinePushRule OfflinePushRule;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenUserRule(
			ZIMGenUserOfflinePushRule offlinePushRule,
			boolean isNullFromJava
	) {
		OfflinePushRule = offlinePushRule;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public ZIMGenUserOfflinePushRule getOfflinePushRule() {
		return OfflinePushRule;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setOfflinePushRule(ZIMGenUserOfflinePushRule value) {
		this.OfflinePushRule = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenUserRule").append('{');
		// Embeds the nested rule's own toString, giving
		// ZIMGenUserRule{OfflinePushRule=ZIMGenUserOfflinePushRule{...},IsNullFromJava=false}.
		stringBuilder.append("OfflinePushRule=").append(this.OfflinePushRule).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenUserRule() {
	}
}
