// Stand-in for Tencent Matrix (trace plugin): Matrix 2.x is not served. With evil-method tracing on, a watchdog
// thread times the main thread's messages: it posts a tick to the main looper and, when the tick runs later than
// the configured threshold, reports a "Trace_EvilMethod" issue whose stack lines are the main thread's frames
// sampled during the stall, one "depth,frame,count,cost" line each, outermost first.
package com.tencent.matrix.trace;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.trace.config.TraceConfig;
import com.tencent.mrs.plugin.IDynamicConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TracePlugin extends Plugin {

    private final TraceConfig traceConfig;
    private volatile Thread watchdog;

    public TracePlugin(TraceConfig config) {
        this.traceConfig = config;
    }

    @Override
    public String getTag() {
        return "Trace";
    }

    @Override
    public void start() {
        super.start();
        if (traceConfig.defaultMethodTraceEnable && watchdog == null) {
            watchdog = new Thread(this::watch, "matrix-trace-watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        Thread running = watchdog;
        watchdog = null;
        if (running != null) {
            running.interrupt();
        }
    }

    private void watch() {
        int threshold = traceConfig.dynamicConfig == null ? 700 : traceConfig.dynamicConfig.get(
                IDynamicConfig.ExptEnum.clicfg_matrix_trace_evil_method_threshold.name(), 700);
        Handler main = new Handler(Looper.getMainLooper());
        Thread mainThread = Looper.getMainLooper().getThread();
        try {
            while (watchdog == Thread.currentThread()) {
                CountDownLatch ran = new CountDownLatch(1);
                long posted = System.nanoTime();
                main.post(ran::countDown);
                if (ran.await(threshold, TimeUnit.MILLISECONDS)) {
                    // A short gap, so that a stall is timed from close to its start.
                    Thread.sleep(100);
                    continue;
                }
                // The main thread is stalled now: sample what it runs, then wait for the tick to measure the stall.
                StackTraceElement[] frames = mainThread.getStackTrace();
                ran.await();
                long cost = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - posted);
                if (isPluginStarted()) {
                    onDetectIssue(evilMethod(frames, cost));
                }
            }
        } catch (InterruptedException stopped) {
            // stop() ends the watchdog.
        }
    }

    private static Issue evilMethod(StackTraceElement[] frames, long cost) {
        StringBuilder stack = new StringBuilder();
        for (int i = frames.length - 1, depth = 0; i >= 0; i--, depth++) {
            stack.append(depth).append(',').append(frames[i].toString().replace(',', ' '))
                    .append(",1,").append(cost).append('\n');
        }
        JSONObject content = new JSONObject();
        try {
            content.put("time", System.currentTimeMillis());
            content.put("cost", cost);
            content.put("stack", stack.toString());
            content.put("stackKey", frames.length == 0 ? "" : frames[0].getClassName() + "." + frames[0].getMethodName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new Issue("Trace_EvilMethod", content);
    }
}
