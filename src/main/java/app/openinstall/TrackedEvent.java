/*
 * Serializable event record whose fields are fixed at creation, except for the sent flag.
 */
package app.openinstall;

import java.io.Serializable;
import java.util.Map;

public class TrackedEvent implements Serializable {
    
    private final int type;
    private final String name;
    private final Long timestamp;
    private final Long duration;
    /**
     * The map is stored by reference. For serialization to succeed, it must itself be serializable
     * or null.
     */
    private final Map<String, String> attributes;
    private boolean sent = false;

    private TrackedEvent(int type, String name, Long timestamp, Long duration) {
        this(type, name, timestamp, duration, null);
    }

    private TrackedEvent(
            int type,
            String name,
            Long timestamp,
            Long duration,
            Map<String, String> attributes
    ) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
        this.attributes = attributes;
    }

    /**
     * Type 0, named "$register", with duration 1 and the wall-clock time of creation.
     */
    public static TrackedEvent newRegister() {
        return new TrackedEvent(0, "$register", System.currentTimeMillis(), 1L);
    }

    /**
     * Type 1 with no name. The caller supplies the duration.
     */
    public static TrackedEvent newSession(long duration) {
        return new TrackedEvent(1, null, System.currentTimeMillis(), duration);
    }

    /**
     * Type 2 with a caller-supplied name, duration and attributes. It is the only factory that
     * sets attributes; the others leave them null.
     */
    public static TrackedEvent newCustom(String name, long duration, Map<String, String> attributes) {
        return new TrackedEvent(2, name, System.currentTimeMillis(), duration, attributes);
    }

    /**
     * This is the only mutable state, and it starts false.
     */
    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public int getType() {
        return this.type;
    }

    public boolean isSent() {
        return this.sent;
    }

    public String getName() {
        return this.name;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public Long getDuration() {
        return this.duration;
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }
}
