/*
 * Records one flash-liveness detection step in public fields with matching getters, including a
 * float progress value and a private bad-image flag readable only through isChangeBadImage.
 * currentStep begins at -1 until a detector writes it. toString lists all five fields between
 * paired AppMethodBeat calls.
 */
package com.megvii.action.fmp.liveness.lib.result;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 *  FlashLivenessDetection stepResult
 */

public final class FlashLivenessDetectResult {
	public int currentStep;
	public int qualityResult;
	private boolean isChangeBadImage;
	public int detectResult;
	public float progress;


	public FlashLivenessDetectResult() {
		// Holds -1 until a step has been written.
		this.currentStep = -1;
	}

	public final boolean isChangeBadImage() {
		return this.isChangeBadImage;
	}

	public final int getCurrentStep() {
		return currentStep;
	}

	public final int getQualityResult() {
		return this.qualityResult;
	}

	public final int getDetectResult() {
		return this.detectResult;
	}

	public final float getProgress() {
		return this.progress;
	}

	@Override
	public final String toString() {
		// Id 10937 links this entry call with the exit call below.
		AppMethodBeat.i(10937);
		String text = "FlashLivenessDetectResult{currentStep=" + this.currentStep +
				", qualityResult=" + this.qualityResult +
				", detectResult=" + this.detectResult +
				", progress=" + this.progress +
				", isChangeBadImage=" + this.isChangeBadImage + '}';
		AppMethodBeat.o(10937);
		return text;
	}

}
