// Stand-in for the ZIM IM SDK (im.zego.zim): options of a revoke.
package im.zego.zim.entity;

public class ZIMMessageRevokeConfig {
    public ZIMPushConfig pushConfig = null;
}
