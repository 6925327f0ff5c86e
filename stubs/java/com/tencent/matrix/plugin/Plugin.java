// Stand-in for Tencent Matrix (plugin base): Matrix 2.x is not served; a plugin only keeps its started state.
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

    public boolean isPluginStarted() {
        return started;
    }

    public String getTag() {
        return getClass().getName();
    }
}
