// Stand-in for the ZIM IM SDK (im.zego.zim): the app id and sign ZIM.create takes.
package im.zego.zim.entity;

public class ZIMAppConfig {
    public long appID = 0;
    public String appSign = "";
}
