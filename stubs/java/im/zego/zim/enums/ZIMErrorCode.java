// Stand-in for the ZIM IM SDK (im.zego.zim): result codes of the stand-in (SUCCESS, or why a call failed).
package im.zego.zim.enums;

public enum ZIMErrorCode {
    SUCCESS, FAILED, NOT_LOGGED_IN, INVALID_PARAMETER, IN_BLACKLIST, NOT_GROUP_MEMBER, NO_PERMISSION, MESSAGE_DOES_NOT_EXIST, MESSAGE_EXCEEDS_REVOKE_TIME, CONVERSATION_DOES_NOT_EXIST, FILE_NOT_EXIST
}
