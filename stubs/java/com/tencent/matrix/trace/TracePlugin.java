// Stand-in for Tencent Matrix (trace plugin): Matrix 2.x is not served; holds its config and started state, traces nothing.
package com.tencent.matrix.trace;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.trace.config.TraceConfig;

public class TracePlugin extends Plugin {

    private final TraceConfig traceConfig;

    public TracePlugin(TraceConfig config) {
        this.traceConfig = config;
    }

    @Override
    public String getTag() {
        return "Trace";
    }
}
