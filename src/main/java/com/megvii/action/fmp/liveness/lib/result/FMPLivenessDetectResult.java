/*
 * Carries the outcome of one flash-motion-password detection step: public fields for step,
 * quality, result, progress and failed score, plus a private bad-image flag exposed only through
 * its getter. The step starts at -1, and markStepComplete sets it to 2. setDetectResult writes the
 * result code without touching the step.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 *  FlashMotionPasswordDetection stepResult
 */

public final class FMPLivenessDetectResult {
	public int currentStep;
	public int qualityResult;
	public String failedScore;
	private boolean isChangeBadImage;

	public int detectResult;
	public float progress;


	public FMPLivenessDetectResult() {
		this.currentStep = -1;
	}

	public final int getCurrentStep() {
		return currentStep;
	}

	public final void setDetectResult(int detectResult){
		this.detectResult = detectResult;
	}
	public final void markStepComplete() {
		// Sets step 2 whatever the current value is, so a second call, or a call before any other
		// step, leaves the same state.
		this.currentStep = 2;
	}

	public final int getQualityResult() {
		return this.qualityResult;
	}

	public final int getDetectResult() {
		return this.detectResult;
	}


	public final String getFailedScore() {
		return this.failedScore;
	}

	public final boolean isChangeBadImage() {
		return this.isChangeBadImage;
	}

	@Override
	public final String toString() {
		// Trace id 10942 pairs this entry with the exit call before return; failedScore is quoted,
		// and a null value prints as null.
		AppMethodBeat.i(10942);
		String text = "FMPLivenessDetectResult{" +
				"currentStep=" + this.currentStep +
				", qualityResult=" + this.qualityResult +
				", detectResult=" + this.detectResult +
				", progress=" + this.progress +
				", failedScore='" + this.failedScore + '\'' +
				", isChangeBadImage=" + this.isChangeBadImage + '}';
		AppMethodBeat.o(10942);
		return text;
	}

}
