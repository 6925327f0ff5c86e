/*
 * Holds the outcome of one action-liveness detection step in public fields that the caller fills
 * in and reads back, with getters for the step, quality, action index, selected action and result.
 * The step starts at -1 until a detector writes a value. toString reports every field, including
 * the timeout, count and time, which have no getters.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 *  ActionLivenessDetection stepResult
 */

public final class ActionLivenessDetectResult {
	public int currentStep;
	public int qualityResult;

	public int currentActionIndex;
	public int selectedAction;
	public long actionTimeout;
	public int actionCount;
	public long detectTime;

	public int detectResult;


	public ActionLivenessDetectResult() {
		// Marks a result that no step has written yet; the other int and long fields start at 0.
		this.currentStep = -1;
	}

	public final int getCurrentStep() {
		return currentStep;
	}

	public final int getQualityResult() {
		return this.qualityResult;
	}

	public final int getCurrentActionIndex() {
		return this.currentActionIndex;
	}

	public final int getSelectedAction() {
		return this.selectedAction;
	}

	public final int getDetectResult() {
		return this.detectResult;
	}

	@Override
	public final String toString() {
		// Entry and exit trace calls share id 10933 so the tracer can pair them, and the exit runs
		// before the return.
		AppMethodBeat.i(10933);
		String text = "ActionLivenessDetectResult{currentSetp=" + this.currentStep +
				", qualityResult=" + this.qualityResult +
				", currentActionIndex=" + this.currentActionIndex +
				", seletedAction=" + this.selectedAction +
				", actionTimeout=" + this.actionTimeout +
				", actionCount=" + this.actionCount +
				", detectTime=" + this.detectTime +
				", detectResult=" + this.detectResult + '}';
		AppMethodBeat.o(10933);
		return text;
	}

}
