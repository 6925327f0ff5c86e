// Stand-in for Tencent Matrix (plugin base): Matrix 2.x is not served; a plugin keeps its started state and hands detected issues to its listener.
package com.tencent.matrix.plugin;

import android.app.Application;

public class Plugin {

    private Application application;
    private PluginListener pluginListener;
    private volatile boolean started;

    public void init(Application app, PluginListener listener) {
        this.application = app;
        this.pluginListener = listener;
        if (listener != null) {
            listener.onInit(this);
        }
    }

    public void start() {
        started = true;
        if (pluginListener != null) {
            pluginListener.onStart(this);
        }
    }

    public void stop() {
        started = false;
        if (pluginListener != null) {
            pluginListener.onStop(this);
        }
    }

    /** Hands an issue the plugin detected to the listener. */
    public void onDetectIssue(com.tencent.matrix.report.Issue issue) {
        if (pluginListener != null) {
            pluginListener.onReportIssue(issue);
        }
    }

    public boolean isPluginStarted() {
        return started;
    }

    public String getTag() {
        return getClass().getName();
    }
}
