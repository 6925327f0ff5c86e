/*
 * Exposes the SDK through one static instance. initWithConfig builds the context manager and
 * processor and turns tracking on. Each track call then checks the running flag, the configuration
 * and the event name. It copies the properties on the caller's thread and queues the processing on
 * the shared single-thread pool. stop/startTrackThread only toggle the flag that gates new calls;
 * they do not touch the pool.
 */
package com.ixdevo.apm.useraction.impl;

import android.content.Context;

import com.ixdevo.apm.useraction.ApmContextManager;
import com.ixdevo.apm.useraction.IUserActionApi;
import com.ixdevo.apm.useraction.TrackEventProcessor;
import com.ixdevo.apm.useraction.UserActionConfigOptions;
import com.ixdevo.apm.useraction.event.EventType;
import com.ixdevo.apm.useraction.event.InputData;
import com.ixdevo.apm.useraction.utils.ApmCoreLog;
import com.ixdevo.apm.useraction.utils.ApmThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The user-action SDK. Before initWithConfig (or with the SDK disabled) every track call is dropped.
 */
public class ApmUserActionImpl implements IUserActionApi {

    private static final String TAG = "Ixdevo.ApmUserActionImpl";

    private static final ApmUserActionImpl sInstance = new ApmUserActionImpl();

    private volatile ApmContextManager mContextManager;
    private volatile TrackEventProcessor mProcessor;
    private volatile boolean mTrackThreadRunning = false;

    private ApmUserActionImpl() {
    }

    public static IUserActionApi getSDKInstance() {
        return sInstance;
    }

    /**
     * Synchronized so two concurrent inits cannot mix their manager and processor. A second call
     * replaces both.
     */
    public static synchronized void initWithConfig(Context context, UserActionConfigOptions options) {
        // Copying the options means later changes by the caller do not alter the running
        // configuration.
        UserActionConfigOptions copy = options == null ? new UserActionConfigOptions() : options.copy();
        // Set first, so the log line at the end already honours the new setting.
        ApmCoreLog.setEnableLog(copy.isLogEnabled());
        sInstance.mContextManager = new ApmContextManager(context.getApplicationContext(), copy);
        sInstance.mProcessor = new TrackEventProcessor(sInstance.mContextManager);
        sInstance.startTrackThread();
        ApmCoreLog.i(TAG, "initWithConfig, disabled=" + copy.isDisableSDK());
    }

    @Override
    public void track(final String eventName, JSONObject properties) {
        // Read once into a local, so a concurrent re-init cannot swap the processor between the
        // null check and the queued task.
        final TrackEventProcessor processor = mProcessor;
        if (!isAutoTrackEnabled() || processor == null || eventName == null) {
            return;
        }
        try {
            // Copied before queuing, so the caller can reuse or change its object after track
            // returns.
            final JSONObject props = properties == null ? new JSONObject() : copyProperties(properties);
            final InputData input = new InputData(EventType.TRACK, eventName, props);
            ApmThreadUtils.getSinglePool().execute(() -> processor.trackEvent(input));
        } catch (Exception e) {
            ApmCoreLog.printStackTrace(e);
        }
    }

    /**
     * Shallow copy: top-level keys get new entries, but nested JSONObject or JSONArray values are
     * the same instances as in the source.
     */
    private static JSONObject copyProperties(JSONObject source) throws JSONException {
        JSONObject copy = new JSONObject();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, source.opt(key));
        }
        return copy;
    }

    @Override
    public void track(String trackType) {
        track(trackType, null);
    }

    @Override
    public void startTrackThread() {
        mTrackThreadRunning = true;
    }

    @Override
    public void stopTrackThread() {
        mTrackThreadRunning = false;
    }

    @Override
    public boolean isAutoTrackEnabled() {
        ApmContextManager manager = mContextManager;
        // All three conditions are required: the flag is on, init has run, and the options do not
        // disable the SDK.
        return mTrackThreadRunning && manager != null && !manager.getOptions().isDisableSDK();
    }

    @Override
    public ApmContextManager getApmContextManager() {
        return mContextManager;
    }
}
