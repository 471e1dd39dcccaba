/*
 * Runs later to report a background transition, but only while the tracker is still flagged as
 * both resumed and paused. Clearing resumed first means it reports once.
 */
package app.openinstall;

class DelayedFlushTask implements Runnable {
    final ActivityTracker timer;

    DelayedFlushTask(ActivityTracker tracker) {
        this.timer = tracker;
    }

    @Override
    public void run() {
        if (timer.isResumed && timer.isPaused) {
            timer.isResumed = false;
            timer.onBackground();
        }
    }
}
