/*
 * Fans one registered activity-lifecycle callback out to any number of added listeners. It keeps
 * them in a copy-on-write list so they can be added or removed from any thread. Each lifecycle
 * method builds a lambda for the private Call interface and hands it to dispatch. dispatch runs
 * the lambda on every listener in turn, isolating failures.
 */
package com.ixdevo.apm.useraction.module.track.pageview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixdevo.apm.useraction.utils.ApmCoreLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One registered activity callback that forwards to every added listener; a listener that throws
 * does not stop the others.
 */
public class ApmSafeActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface ApmExtActivityLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
    }

    private final List<ApmExtActivityLifecycleCallbacks> mCallbacks = new CopyOnWriteArrayList<>();

    public void addActivityLifecycleCallbacks(ApmExtActivityLifecycleCallbacks callback) {
        // The contains check keeps a listener from being added twice, so it is not called twice
        // per event. A null listener is ignored.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeActivityLifecycleCallbacks(ApmExtActivityLifecycleCallbacks callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Lets every lifecycle method share dispatch's loop and error handling by passing only the
     * call to make.
     */
    private interface Call {
        void run(ApmExtActivityLifecycleCallbacks callback);
    }

    private void dispatch(Call call) {
        // Iterates a snapshot, so a listener that adds or removes listeners during the call does
        // not change who receives this event.
        for (ApmExtActivityLifecycleCallbacks callback : new ArrayList<>(mCallbacks)) {
            try {
                call.run(callback);
            } catch (Exception e) {
                ApmCoreLog.printStackTrace(e);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(c -> c.onActivityCreated(activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatch(c -> c.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatch(c -> c.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatch(c -> c.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatch(c -> c.onActivityStopped(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(c -> c.onActivitySaveInstanceState(activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatch(c -> c.onActivityDestroyed(activity));
    }
}
