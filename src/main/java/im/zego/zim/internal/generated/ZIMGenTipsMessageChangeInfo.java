/*
 * Describes one change carried by a tips message: an int Type, an int GroupDataFlag, three group
 * text fields, a nested mute info object, a member role, a long mute expiry and a boolean marker.
 * The class only stores and returns these values and never checks which fields belong to a given
 * Type, so readers must know which ones are filled. Any field left unset keeps its Java default.
 */
package im.zego.zim.internal.generated;

final class ZIMGenTipsMessageChangeInfo {

	//群信息修改事件
	int Type;
	/**
	 * Stored and returned unchanged; this class never interprets its value or ties it to the group
	 * text fields below.
	 */
	int GroupDataFlag;
	//群名
	String GroupName;
	//群公告
	String GroupNotice;
	//群头像
	String GroupAvatarUrl;
	/**
	 * Held by reference, so getGroupMuteInfo returns the same instance, and later changes to it
	 * show up here and in toString.
	 */
	ZIMGenGroupMuteInfo GroupMuteInfo;
	//成员角色
	int Role;
	//禁言过期时间
	long MuteExpiredTime;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenTipsMessageChangeInfo(
			int type,
			int groupDataFlag,
			String groupName,
			String groupNotice,
			String groupAvatarUrl,
			ZIMGenGroupMuteInfo groupMuteInfo,
			int role,
			long muteExpiredTime,
			boolean isNullFromJava
	) {
		Type = type;
		GroupDataFlag = groupDataFlag;
		GroupName = groupName;
		GroupNotice = groupNotice;
		GroupAvatarUrl = groupAvatarUrl;
		GroupMuteInfo = groupMuteInfo;
		Role = role;
		MuteExpiredTime = muteExpiredTime;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public String getGroupAvatarUrl() {
		return GroupAvatarUrl;
	}
	public int getGroupDataFlag() {
		return GroupDataFlag;
	}
	public ZIMGenGroupMuteInfo getGroupMuteInfo() {
		return GroupMuteInfo;
	}
	public String getGroupName() {
		return GroupName;
	}
	public String getGroupNotice() {
		return GroupNotice;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public long getMuteExpiredTime() {
		return MuteExpiredTime;
	}
	public int getRole() {
		return Role;
	}
	public int getType() {
		return Type;
	}
	public void setGroupAvatarUrl(String value) {
		this.GroupAvatarUrl = value;
		return;
	}
	public void setGroupDataFlag(int value) {
		this.GroupDataFlag = value;
		return;
	}
	public void setGroupMuteInfo(ZIMGenGroupMuteInfo value) {
		this.GroupMuteInfo = value;
		return;
	}
	public void setGroupName(String value) {
		this.GroupName = value;
		return;
	}
	public void setGroupNotice(String value) {
		this.GroupNotice = value;
		return;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setMuteExpiredTime(long value) {
		this.MuteExpiredTime = value;
		return;
	}
	public void setRole(int value) {
		this.Role = value;
		return;
	}
	public void setType(int value) {
		this.Type = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		// Prints all nine fields in declaration order, separated by commas, with null strings and
		// a null mute object shown as null. An object from the empty constructor ends with
		// Role=0,MuteExpiredTime=0,IsNullFromJava=false}.
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenTipsMessageChangeInfo").append('{');
		stringBuilder.append("Type=").append(this.Type).append(',');
		stringBuilder.append("GroupDataFlag=").append(this.GroupDataFlag).append(',');
		stringBuilder.append("GroupName=").append(this.GroupName).append(',');
		stringBuilder.append("GroupNotice=").append(this.GroupNotice).append(',');
		stringBuilder.append("GroupAvatarUrl=").append(this.GroupAvatarUrl).append(',');
		stringBuilder.append("GroupMuteInfo=").append(this.GroupMuteInfo).append(',');
		stringBuilder.append("Role=").append(this.Role).append(',');
		stringBuilder.append("MuteExpiredTime=").append(this.MuteExpiredTime).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	/**
	 * Leaves every int and the long at 0, every reference null and the marker false, so a Type of
	 * 0 cannot be told apart from an unset one.
	 */
	public ZIMGenTipsMessageChangeInfo() {
	}
}
