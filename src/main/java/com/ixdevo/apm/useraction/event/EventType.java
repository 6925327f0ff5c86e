package com.ixdevo.apm.useraction.event;

/**
 * TRACK covers every auto and custom track; the item types set or delete an item.
 */
public enum EventType {
    TRACK("track", true),
    ITEM_SET("item_set", false),
    ITEM_DELETE("item_delete", false);

    private final String eventType;
    private final boolean track;

    EventType(String eventType, boolean track) {
        this.eventType = eventType;
        this.track = track;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isTrack() {
        return track;
    }
}
