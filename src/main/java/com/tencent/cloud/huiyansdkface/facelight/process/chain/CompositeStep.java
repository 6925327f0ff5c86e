/*
 * Groups several ProcessStep objects so that each lifecycle call made on the group is forwarded to
 * every added step, in the order the steps were added. addStep fills the list, and each lifecycle
 * method simply loops over it with no state checks of its own, so any needed order between calls
 * such as prepare, start and finish is left to the caller. With no steps added, every call does
 * nothing.
 */
package com.tencent.cloud.huiyansdkface.facelight.process.chain;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 将多个ProcessStep组合在一起，一次性操作
 */
public class CompositeStep implements ProcessStep {
    /**
     * Keeps insertion order, which is also the order of every forwarded call; it never holds null
     * because addStep filters it out.
     */
    private List<ProcessStep> steps;

    public CompositeStep() {
        AppMethodBeat.i(36771);
        steps = new ArrayList<>();
        AppMethodBeat.o(36771);
    }

    /**
     * A null step is ignored, but duplicates are not: a step added twice receives every lifecycle
     * call twice.
     */
    public void addStep(ProcessStep step) {
        AppMethodBeat.i(36773);
        if (step != null) {
            this.steps.add(step);
        }
        AppMethodBeat.o(36773);
    }

    @Override
    public void start() {
        AppMethodBeat.i(36775);
        // If a step throws, the exception leaves the loop, and steps after it are not started.
        for (ProcessStep step : steps) {
            step.start();
        }
        AppMethodBeat.o(36775);
    }

    @Override
    public void stop() {
        AppMethodBeat.i(36776);
        // Steps are stopped in the same order they were started, not in reverse.
        for (ProcessStep step : steps) {
            step.stop();
        }
        AppMethodBeat.o(36776);
    }

    @Override
    public void pause() {
        AppMethodBeat.i(36779);
        for (ProcessStep step : steps) {
            step.pause();
        }
        AppMethodBeat.o(36779);
    }

    @Override
    public void resume() {
        AppMethodBeat.i(36780);
        for (ProcessStep step : steps) {
            step.resume();
        }
        AppMethodBeat.o(36780);
    }

    @Override
    public void release() {
        AppMethodBeat.i(36781);
        for (ProcessStep step : steps) {
            step.release();
        }
        AppMethodBeat.o(36781);
    }

    @Override
    public void reset() {
        AppMethodBeat.i(36815);
        for (ProcessStep step : steps) {
            step.reset();
        }
        AppMethodBeat.o(36815);
    }

    @Override
    public void prepare() {
        AppMethodBeat.i(36816);
        for (ProcessStep step : steps) {
            step.prepare();
        }
        AppMethodBeat.o(36816);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(36817);
        for (ProcessStep step : steps) {
            step.finish();
        }
        AppMethodBeat.o(36817);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(36818);
        for (ProcessStep step : steps) {
            step.cancel();
        }
        AppMethodBeat.o(36818);
    }
}
