package com.ixdevo.module.leloan.tool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Queue of tracking events from the host app (a tap on the loan tab) that the loan H5 page has not
 * seen yet; the page's fragment consumes them one at a time and calls the JS function of the
 * event's name.
 */
public class AnalyzeHelper {

    private static final AnalyzeHelper INSTANCE = new AnalyzeHelper();

    private final LinkedList<Event> events = new LinkedList<>();
    private final List<EventChangeListener> listeners = new ArrayList<>();

    public static AnalyzeHelper get() {
        return INSTANCE;
    }

    public synchronized void register(EventChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(EventChangeListener listener) {
        listeners.remove(listener);
    }

    /** A tap on the loan tab: the page hears of it through its "tabEnter" function. */
    public void addTabEnter() {
        List<EventChangeListener> copy;
        synchronized (this) {
            events.add(new Event("tabEnter"));
            copy = new ArrayList<>(listeners);
        }
        for (EventChangeListener listener : copy) {
            listener.onChange();
        }
    }

    /** The oldest pending event, removed from the queue, or null. */
    public synchronized Event consumeEvent() {
        return events.poll();
    }

    public interface EventChangeListener {
        void onChange();
    }

    public static class Event {
        private final String eventName;

        Event(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
