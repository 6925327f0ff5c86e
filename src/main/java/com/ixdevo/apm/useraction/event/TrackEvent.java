/*
 * Extends Event with the event name and an optional project, which stays null until setProject is
 * called.
 */
package com.ixdevo.apm.useraction.event;

import org.json.JSONObject;

/**
 * A track event ($AppClick, $AppViewScreen, ...).
 */
public class TrackEvent extends Event {

    private final String eventName;
    private String project;

    public TrackEvent(EventType type, String eventName, long time, JSONObject properties) {
        super(type, time, properties);
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
