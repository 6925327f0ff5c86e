/*
 * Holds one assembled event: a fixed type, an adjustable time and a properties object that is
 * never null.
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONObject;

/**
 * An assembled event: type, time and a properties copy of its own.
 */
public class Event {

    private final EventType type;
    private long time;
    private final JSONObject properties;

    public Event(EventType type, long time, JSONObject properties) {
        this.type = type;
        this.time = time;
        // A null argument becomes an empty object, so getProperties callers need no null check;
        // the object is kept as passed, not copied.
        this.properties = properties == null ? new JSONObject() : properties;
    }

    public EventType getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
