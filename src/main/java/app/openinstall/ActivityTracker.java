/*
 * Turns activity resume and pause callbacks into foreground notifications. Each pause schedules a
 * flush task on the main thread 500 ms later, and a resume cancels it, so a quick switch between
 * activities leaves no task pending. Subclasses supply onForeground and onBackground.
 */
package app.openinstall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class ActivityTracker extends ActivityCallbacks {
    
    private Runnable pendingPause = null;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    volatile boolean isResumed = true;
    volatile boolean isPaused = false;

    protected ActivityTracker() {}

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);

        // This is true only when isResumed was cleared after the last resume. This class never
        // clears it, so the first resume after construction does not call onForeground.
        boolean wasBackground = !isResumed;
        isResumed = true;
        isPaused = false;

        if (pendingPause != null) {
            mainHandler.removeCallbacks(pendingPause);
            pendingPause = null;
        }

        if (wasBackground) {
            onForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        isPaused = true;

        if (pendingPause != null) {
            mainHandler.removeCallbacks(pendingPause);
        }

        // Any earlier task is removed first, so at most one is pending. The new task gets this
        // tracker so it can reach its state once the 500 ms pass.
        pendingPause = new DelayedFlushTask(this);
        mainHandler.postDelayed(pendingPause, 500L);
    }

    public abstract void onForeground();
    public abstract void onBackground();
}
