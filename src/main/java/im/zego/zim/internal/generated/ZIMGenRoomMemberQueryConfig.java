/*
 * Holds a paging request for room members: a continuation flag, a count and a boolean marker. They
 * are set through the constructor or setters and read through getters, with no checks, so a
 * negative count or a null flag is kept as given.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberQueryConfig {

	//标识下一次查询的起点
	String NextFlag;
	//要拉取的数量
	int Count;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenRoomMemberQueryConfig(
			String nextFlag,
			int count,
			boolean isNullFromJava
	) {
		NextFlag = nextFlag;
		Count = count;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public int getCount() {
		return Count;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public String getNextFlag() {
		return NextFlag;
	}
	public void setCount(int value) {
		this.Count = value;
		return;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setNextFlag(String value) {
		this.NextFlag = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		// Builds a one-line dump. For example, flag "abc", count 10 and marker false give
		// ZIMGenRoomMemberQueryConfig{NextFlag=abc,Count=10,IsNullFromJava=false}, and a null flag
		// prints as null.
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenRoomMemberQueryConfig").append('{');
		stringBuilder.append("NextFlag=").append(this.NextFlag).append(',');
		stringBuilder.append("Count=").append(this.Count).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenRoomMemberQueryConfig() {
	}
}
