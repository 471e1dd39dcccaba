/*
 * Keeps two lists of Integer platform codes, one for platforms the user is online on and one for
 * platforms not to receive offline pushes, plus a boolean marker. No filtering, sorting or
 * de-duplication happens, so a code may appear in both lists or twice in one.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenUserOfflinePushRule {

	//用户在线的平台
	ArrayList<Integer> OnlinePlatforms;
	//用户不需要在离线情况下接收离线推送的平台
	ArrayList<Integer> NotToReceiveOfflinePushPlatforms;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenUserOfflinePushRule(
			ArrayList<Integer> onlinePlatforms,
			ArrayList<Integer> notToReceiveOfflinePushPlatforms,
			boolean isNullFromJava
	) {
		// Both lists are stored by reference, not copied, so the caller and this object share
		// them; adding to a passed list later changes what the getters return and what toString
		// prints.
		OnlinePlatforms = onlinePlatforms;
		NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms() {
		return NotToReceiveOfflinePushPlatforms;
	}
	public ArrayList<Integer> getOnlinePlatforms() {
		return OnlinePlatforms;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> value) {
		this.NotToReceiveOfflinePushPlatforms = value;
		return;
	}
	public void setOnlinePlatforms(ArrayList<Integer> value) {
		this.OnlinePlatforms = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenUserOfflinePushRule").append('{');
		// ArrayList prints its elements in brackets, so online codes 1 and 2 appear as
		// OnlinePlatforms=[1, 2]; a null list prints as null.
		stringBuilder.append("OnlinePlatforms=").append(this.OnlinePlatforms).append(',');
		stringBuilder.append("NotToReceiveOfflinePushPlatforms=").append(this.NotToReceiveOfflinePushPlatforms).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenUserOfflinePushRule() {
	}
}
