/*
 * Measures how long the app stays in the foreground using the uptime clock. The clock restarts on
 * each foreground transition, and on background the elapsed whole seconds go to the owning
 * EventTracker.
 */
package app.openinstall;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class ActivityTimer extends ActivityTracker {
    long lastActiveTime;
    final EventTracker owner;

    ActivityTimer(EventTracker tracker) {
        this.lastActiveTime = SystemClock.uptimeMillis();
        this.owner = tracker;
    }

    @Override
    public void onForeground() {
        lastActiveTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onBackground() {
        long current = SystemClock.uptimeMillis();
        // Seconds are truncated, so a 1999 ms span reports 1 and anything under 1000 ms reports 0.
        long duration = TimeUnit.MILLISECONDS.toSeconds(current - lastActiveTime);
        owner.reportDuration(duration);
    }
}
