// Stand-in for Tencent Matrix (lifecycle config): Matrix 2.x is not served; a plain value holder.
package com.tencent.matrix.lifecycle;

public class MatrixLifecycleConfig {

    private final boolean enableFgServiceMonitor;
    private final boolean enableOverlayWindowMonitor;
    private final LifecycleThreadConfig lifecycleThreadConfig;

    public MatrixLifecycleConfig(boolean enableFgServiceMonitor, boolean enableOverlayWindowMonitor,
                                 LifecycleThreadConfig lifecycleThreadConfig) {
        this.enableFgServiceMonitor = enableFgServiceMonitor;
        this.enableOverlayWindowMonitor = enableOverlayWindowMonitor;
        this.lifecycleThreadConfig = lifecycleThreadConfig;
    }
}
