/*
 * Keeps one eagerly created ApmSafeActivityLifecycleCallbacks for the whole process and routes
 * listener registration and removal to it, so every caller works on the same callback object that
 * getCallback returns.
 */
package com.ixdevo.apm.useraction.module.track.pageview;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApmLifecycleMonitorManager {

    private  final ApmSafeActivityLifecycleCallbacks mCallback;

    private static final  ApmLifecycleMonitorManager instance;

    static {
        AppMethodBeat.i(40009);
        // Built in the static initializer at class load, so getInstance needs no locking and never
        // returns null.
        instance = new ApmLifecycleMonitorManager();
        AppMethodBeat.o(40009);
    }

    private ApmLifecycleMonitorManager() {
        AppMethodBeat.i(40003);
        // Created once and final, so listeners added before or after a caller reads getCallback
        // all land on this same object.
        mCallback = new ApmSafeActivityLifecycleCallbacks();
        AppMethodBeat.o(40003);
    }

    public static ApmLifecycleMonitorManager getInstance(){
        return instance;
    }


    public void addActivityLifeCallback(ApmSafeActivityLifecycleCallbacks.ApmExtActivityLifecycleCallbacks mActivityLifeCallback) {
        AppMethodBeat.i(40004);
        mCallback.addActivityLifecycleCallbacks(mActivityLifeCallback);
        AppMethodBeat.o(40004);
    }

    public void removeActivityLifeCallback(ApmSafeActivityLifecycleCallbacks.ApmExtActivityLifecycleCallbacks mActivityLifeCallback) {
        AppMethodBeat.i(40005);
        mCallback.removeActivityLifecycleCallbacks(mActivityLifeCallback);
        AppMethodBeat.o(40005);
    }

    public ApmSafeActivityLifecycleCallbacks getCallback() {
        return mCallback;
    }

}
