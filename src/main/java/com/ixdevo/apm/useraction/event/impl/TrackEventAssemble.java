/*
 * Turns a track input into a TrackEvent, then runs the base class's property, plugin-version,
 * device-id and listener steps on it before returning it. Any exception along the way yields null,
 * which drops the event.
 */
package com.ixdevo.apm.useraction.event.impl;

import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.event.Event;
import com.ixdevo.apm.useraction.event.InputData;
import com.ixdevo.apm.useraction.event.TrackEvent;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;

import org.json.JSONObject;

/**
 * Builds a TrackEvent from a copy of the input's properties.
 */
class TrackEventAssemble extends BaseEventAssemble {

    private final ApmContextManager mPackager;

    TrackEventAssemble(ApmContextManager packager) {
        super(packager);
        mPackager = packager;
    }

    @Override
    public Event assembleData(InputData data) {
        try {
            // Same deep copy by string round-trip as in ItemEventAssemble, so the steps below work
            // on the event's own properties.
            JSONObject properties = data.getProperties() == null
                    ? new JSONObject() : new JSONObject(data.getProperties().toString());
            TrackEvent event = new TrackEvent(data.getEventType(), data.getEventName(), data.getTime(), properties);
            handlePropertyProtocols(event);
            appendPluginVersion(data.getEventType(), event);
            overrideDeviceId(data.getEventType(), event);
            // Runs last, so the listener sees the event after the three earlier steps have changed
            // it.
            handleEventListener(data.getEventType(), event, mPackager);
            return event;
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
            return null;
        }
    }
}
