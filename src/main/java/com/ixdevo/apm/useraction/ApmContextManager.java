package com.ixdevo.apm.useraction;

import android.content.Context;

/**
 * What the event pipeline shares: the application context and the SDK options.
 */
public class ApmContextManager {

    private final Context context;
    private final UserActionConfigOptions options;

    public ApmContextManager(Context context, UserActionConfigOptions options) {
        this.context = context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public UserActionConfigOptions getOptions() {
        return options;
    }
}
