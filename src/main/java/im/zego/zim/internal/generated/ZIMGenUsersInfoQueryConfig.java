/*
 * Carries the options for a users-info query: one boolean for asking the server and one boolean
 * marker. Both default to false from the empty constructor, so a config built that way has
 * IsQueryFromServer false until setIsQueryFromServer(true) is called.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUsersInfoQueryConfig {

	//是否向服务器查询
	boolean IsQueryFromServer;
	//是否是空对象标识
	boolean IsNullFromJava;

	// constructor
	public ZIMGenUsersInfoQueryConfig(
			boolean isQueryFromServer,
			boolean isNullFromJava
	) {
		IsQueryFromServer = isQueryFromServer;
		IsNullFromJava = isNullFromJava;
	}

	// setter and getter method
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public boolean getIsQueryFromServer() {
		return IsQueryFromServer;
	}
	public void setIsNullFromJava(boolean value) {
		this.IsNullFromJava = value;
		return;
	}
	public void setIsQueryFromServer(boolean value) {
		this.IsQueryFromServer = value;
		return;
	}
	// toString
	@Override
	public String toString() {
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ZIMGenUsersInfoQueryConfig").append('{');
		// Prints both flags inside the braces, for example
		// IsQueryFromServer=true,IsNullFromJava=false.
		stringBuilder.append("IsQueryFromServer=").append(this.IsQueryFromServer).append(',');
		stringBuilder.append("IsNullFromJava=").append(this.IsNullFromJava).append('}');
		return stringBuilder.toString();
	}

	public ZIMGenUsersInfoQueryConfig() {
	}
}
