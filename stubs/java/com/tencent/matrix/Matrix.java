// Stand-in for Tencent Matrix (entry point): Matrix 2.x is not served; keeps the installed plugins and starts/stops them.
package com.tencent.matrix;

import android.app.Application;

import com.tencent.matrix.lifecycle.MatrixLifecycleConfig;
import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.plugin.PluginListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Matrix {

    private static volatile Matrix sInstance;

    private final Application application;
    private final List<Plugin> plugins;
    private final PluginListener pluginListener;
    private final MatrixLifecycleConfig lifecycleConfig;

    private Matrix(Application application, PluginListener listener, List<Plugin> plugins,
                   MatrixLifecycleConfig lifecycleConfig) {
        this.application = application;
        this.pluginListener = listener;
        this.plugins = Collections.unmodifiableList(new ArrayList<>(plugins));
        this.lifecycleConfig = lifecycleConfig;
        for (Plugin plugin : this.plugins) {
            plugin.init(application, listener);
        }
    }

    public static Matrix init(Matrix matrix) {
        if (matrix == null) {
            throw new RuntimeException("Matrix init, Matrix should not be null.");
        }
        synchronized (Matrix.class) {
            // A second init keeps the first instance without a word in this stub, whereas Matrix
            // itself logs an error saying the later call is ignored.
            if (sInstance == null) {
                sInstance = matrix;
            }
        }
        return sInstance;
    }

    public static boolean isInstalled() {
        return sInstance != null;
    }

    public static Matrix with() {
        if (sInstance == null) {
            throw new RuntimeException("you must init Matrix sdk first");
        }
        return sInstance;
    }

    public void startAllPlugins() {
        for (Plugin plugin : plugins) {
            plugin.start();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Plugin> T getPluginByClass(Class<T> pluginClass) {
        for (Plugin plugin : plugins) {
            if (pluginClass.isInstance(plugin)) {
                return (T) plugin;
            }
        }
        return null;
    }

    public static class Builder {
        private final Application application;
        private PluginListener pluginListener;
        private final List<Plugin> plugins = new ArrayList<>();
        private MatrixLifecycleConfig lifecycleConfig;

        public Builder(Application application) {
            if (application == null) {
                throw new RuntimeException("matrix init, application is null");
            }
            this.application = application;
        }

        public Builder plugin(Plugin plugin) {
            for (Plugin exist : plugins) {
                if (exist.getTag().equals(plugin.getTag())) {
                    throw new RuntimeException(String.format("plugin with tag %s is already exist", plugin.getTag()));
                }
            }
            plugins.add(plugin);
            return this;
        }

        public Builder pluginListener(PluginListener pluginListener) {
            this.pluginListener = pluginListener;
            return this;
        }

        public Builder matrixLifecycleConfig(MatrixLifecycleConfig config) {
            this.lifecycleConfig = config;
            return this;
        }

        public Matrix build() {
            PluginListener listener = pluginListener != null ? pluginListener : new DefaultPluginListener(application);
            return new Matrix(application, listener, plugins, lifecycleConfig);
        }
    }
}
