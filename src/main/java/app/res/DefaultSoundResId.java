package app.res;

/** The raw resources the code reads under DefaultSoundResId, mapped onto R. Not final, like R under --non-constant-id. */
public final class DefaultSoundResId {
    public static int notificationSound = R.raw.notification_sound;
}
