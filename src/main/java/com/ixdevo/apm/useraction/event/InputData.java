/*
 * Carries one tracking call's type, name and properties from the caller to the assemblers, stamped
 * with the time it was created.
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONObject;

/**
 * One tracking call as it enters the processor.
 */
public class InputData {

    private final EventType eventType;
    private final String eventName;
    private final JSONObject properties;
    private final long time;

    public InputData(EventType eventType, String eventName, JSONObject properties) {
        this.eventType = eventType;
        this.eventName = eventName;
        // May be null; both assemblers check for this and substitute an empty object.
        this.properties = properties;
        // Taken at construction, on the caller's thread, so a later queue delay does not change
        // the event's time.
        this.time = System.currentTimeMillis();
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public long getTime() {
        return time;
    }
}
