/*
 * A singleton activity lifecycle callback in which every callback, like the initializer, only
 * pairs AppMethodBeat.i with AppMethodBeat.o under the same id. Nothing runs between the two
 * markers, so registering it on an Application adds trace entry and exit points for each lifecycle
 * event without touching the activity or its Bundle.
 */
package com.ixdevo.unionpayment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat

private const val TAG = "YKActivityLifecycle"

object YKActivityLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Runs once, when the object is first accessed, for example when it is registered.
     */
    init {
        AppMethodBeat.i(114)
        AppMethodBeat.o(114)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppMethodBeat.i(106)
        AppMethodBeat.o(106)
    }

    override fun onActivityStarted(activity: Activity) {
        AppMethodBeat.i(108)
        AppMethodBeat.o(108)
    }

    override fun onActivityResumed(activity: Activity) {
        AppMethodBeat.i(109)
        AppMethodBeat.o(109)
    }

    override fun onActivityPaused(activity: Activity) {
        AppMethodBeat.i(110)
        AppMethodBeat.o(110)
    }

    override fun onActivityStopped(activity: Activity) {
        AppMethodBeat.i(111)
        AppMethodBeat.o(111)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppMethodBeat.i(112)
        AppMethodBeat.o(112)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppMethodBeat.i(113)
        AppMethodBeat.o(113)
    }

}
