/*
 * Carries one user id string for a room operation, with a getter, a setter and a toString that
 * prints ZIMGenRoomOperatedInfo{UserId=...}; the empty constructor leaves the id null, which then
 * prints as null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenRoomOperatedInfo {

	//操作人id
	String UserId;

	// constructor
	public ZIMGenRoomOperatedInfo(
			String userId
	) {
		UserId = userId;
	}

	// setter and getter method
	public String getUserId() {
		return UserId;
	}
	public void setUserId(String value) {
		this.UserId = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenRoomOperatedInfo").append('{');
		stringBuilder.append("UserId=").append(this.UserId).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenRoomOperatedInfo() {
	}
}
