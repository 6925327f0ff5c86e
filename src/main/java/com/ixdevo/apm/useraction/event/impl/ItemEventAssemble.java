/*
 * Turns an item_set or item_delete input into a plain Event carrying the input's type, time and a
 * copy of its properties. The input's event name is not used.
 */
package com.ixdevo.apm.useraction.event.impl;

import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.event.Event;
import com.ixdevo.apm.useraction.event.InputData;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;

import org.json.JSONObject;

/**
 * Builds a plain Event for item_set / item_delete inputs.
 */
class ItemEventAssemble extends BaseEventAssemble {

    ItemEventAssemble(ApmContextManager packager) {
        super(packager);
    }

    @Override
    public Event assembleData(InputData data) {
        try {
            // Round-tripping through toString gives a deep copy, so later edits to the input's
            // properties cannot reach the event.
            JSONObject properties = data.getProperties() == null
                    ? new JSONObject() : new JSONObject(data.getProperties().toString());
            return new Event(data.getEventType(), data.getTime(), properties);
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
            // Null tells EventProcessor.process to stop before storing.
            return null;
        }
    }
}
