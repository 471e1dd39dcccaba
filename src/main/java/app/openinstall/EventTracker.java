/*
 * Accepts session and custom events and forwards them to an EventHandler. The handler runs on its
 * own "EventsHandler" looper thread, started in the constructor. Foreground time comes from an
 * ActivityTimer registered once on the Application, which calls back into reportDuration. Custom
 * events are validated before they are enqueued.
 */
package app.openinstall;

import android.app.Application;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class EventTracker {

    private final Object lock = new Object();

    /**
     * Capacity of one, so at most one item can wait in this queue at a time.
     */
    final LinkedBlockingQueue<Object> eventQueue = new LinkedBlockingQueue<>(1);

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private final Application application = (Application) Logger.getInstance().getApplication();

    final EventHandler eventHandler;

    public EventTracker(UserManager config) {
        HandlerThread thread = new HandlerThread("EventsHandler");
        thread.start();
        eventHandler = new EventHandler(thread.getLooper(), config);
    }

    private boolean isValidEventName(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return false; // 不能为空
        }
        // Commas and semicolons are rejected because EventCacheFile uses them as field and record
        // separators.
        return eventName.indexOf(',') < 0 && eventName.indexOf(';') < 0;
    }

    public void registerLifecycle() {
        synchronized (lock) {
            // Checked under the lock so concurrent calls register only one callback.
            if (lifecycleCallbacks != null) {
                return;
            }
            lifecycleCallbacks = new ActivityTimer(this);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void reportDuration(long seconds) {
        // Spans under one second are dropped, including the 0 reported for a sub-second
        // foreground.
        if (seconds >= 1) {
            TrackedEvent event = TrackedEvent.newSession(seconds);
            event.setSent(true);
            eventHandler.enqueue(event);
        }
    }

    public void trackEvent(String name, long seconds, Map<String, String> extra) {
        if (!isValidEventName(name)) {
            if (OiLog.enabled) {
                OiLog.warn(ErrorMessage.event_name_invalid.getText(), name);
            }
            return;
        }
        // More than ten attribute entries rejects the whole event; null attributes are allowed.
        if (extra != null && extra.size() > 10) {
            if (OiLog.enabled) {
                OiLog.error(ErrorMessage.event_extra_larger.getText());
            }
            return;
        }
        TrackedEvent event = TrackedEvent.newCustom(name, seconds, extra);
        eventHandler.enqueue(event);
    }

    /**
     * Each call starts a new thread named "el", so calling it twice runs two loops.
     */
    public void startEventLoop() {
        Thread thread = new Thread(new EventLoop(this));
        thread.setName("el");
        thread.start();
    }

    public void reportSession() {
        TrackedEvent event = TrackedEvent.newRegister();
        event.setSent(true);
        eventHandler.enqueue(event);
    }
}
