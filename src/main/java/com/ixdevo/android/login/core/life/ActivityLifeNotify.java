/*
 * Watches a plain Activity through the Application-wide lifecycle callbacks and fires
 * onNotifyDestroy once when that Activity is destroyed.
 */
package com.ixdevo.android.login.core.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 非 LifecycleOwner 的 Activity：通过 Application 的生命周期回调得知其销毁
 */
public class ActivityLifeNotify extends LifeNotify {

    public ActivityLifeNotify(Activity activity) {
        Application application = activity.getApplication();
        // The callback is global and sees every Activity, so only the destroy event of the watched
        // instance is acted on.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Compared by identity, so another instance of the same Activity class does not
                // trigger it.
                if (destroyed == activity) {
                    // Unregistering first means the callback fires only once and the Application
                    // stops holding the Activity after its destruction.
                    application.unregisterActivityLifecycleCallbacks(this);
                    onNotifyDestroy();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
