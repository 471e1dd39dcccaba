// Stand-in for the ZIM IM SDK (im.zego.zim): options of a user-info query.
package im.zego.zim.entity;

public class ZIMUsersInfoQueryConfig {
    public boolean isQueryFromServer = false;
}
