/*
 * Shared base for the event assemblers, with helpers that subclasses call while building a track
 * event. The helpers decide whether a track event may continue, and they move the reserved
 * "$project" and "$time" keys out of the properties into the event's own fields.
 */
package com.ixdevo.apm.useraction.event.impl;

import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.EventProcessor;
import com.ixdevo.apm.useraction.event.EventType;
import com.ixdevo.apm.useraction.event.TrackEvent;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;
import com.ixdevo.apm.useraction.utils.ApmTimeUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEventAssemble implements EventProcessor.IAssembleData {
    private static final String TAG = "Ixdevo.BaseEventAssemble";

    public BaseEventAssemble(ApmContextManager packager) {
    }

    /**
     * Returns true to continue. Non-track types pass straight through, and a track event passes
     * only if isEnterDb accepts its name and properties. A rejection is logged and returns false.
     */
    protected boolean handleEventCallback(EventType type, TrackEvent event) {
        // 非 track 类型事件直接跳过回调
        if (!type.isTrack()) {
            return true;
        }
        if (!isEnterDb(event.getEventName(), event.getProperties())) {
            ApmCoreLog.i(TAG, event.getEventName() + " event can not enter database");
            return false;
        }
        return true;
    }

    protected void handleEventListener(EventType type, TrackEvent event, ApmContextManager packager) {
    }

    /**
     * Each reserved key is removed after it is read, so it does not stay behind as an ordinary
     * property. "$project" is copied as its string value.
     */
    protected void handlePropertyProtocols(TrackEvent event) throws JSONException {
        if (event.getProperties().has("$project")) {
            event.setProject(event.getProperties().optString("$project"));
            event.getProperties().remove("$project");
        }

        // "$time" is removed even when it is not a Date, fails ApmTimeUtils.isDateValid, or
        // throws, and in those cases the event keeps its existing time. Only a valid Date sets the
        // time, in epoch milliseconds.
        if (event.getProperties().has("$time")) {
            try {
                Object time = event.getProperties().opt("$time");
                if (time instanceof Date && ApmTimeUtils.isDateValid((Date) time)) {
                    event.setTime(((Date) time).getTime());
                }
            } catch (Exception e) {
                ApmCoreLog.printStackTrace(e);
            }
            event.getProperties().remove("$time");
        }
    }

    protected void appendPluginVersion(EventType type, TrackEvent event) {
        type.isTrack();
    }

    protected void overrideDeviceId(EventType type, TrackEvent event) {
        try {
            type.isTrack();
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    private boolean isEnterDb(String eventName, JSONObject properties){
        return false;
    }
}
