/*
 * Walks a face-liveness check through an ordered list of actions. A caller feeds each frame's
 * FaceModel to checkLiveness, reads isPassed, then calls nextAction, which resets the pass state;
 * false from nextAction means no actions remain.
 */
package unnamed;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceModel;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LivenessSession {

	public List<FaceEnvironment.LivenessAction> actions = null;
	public int            index      = 0;
	/**
	 * Consecutive frames in which the current non-blink action was detected; a miss or nextAction
	 * sets it back to 0.
	 */
	public int            passCount  = 0;
	public FaceEnvironment.LivenessAction  currentAction = null;
	public boolean        passed     = false;

	public LivenessSession(List<FaceEnvironment.LivenessAction> actions) {
		AppMethodBeat.i(9300);
		// With a null or empty list, actions and currentAction stay null.
		if (actions != null && actions.size() > 0) {
			this.actions = actions;
			this.currentAction = actions.get(0);
		}
		AppMethodBeat.o(9300);
	}

	public FaceEnvironment.LivenessType getLivenessType() {
		AppMethodBeat.i(9306);
		FaceEnvironment.LivenessType livenessType = null;
		switch (currentAction) {
			case Eye:
				livenessType = FaceEnvironment.LivenessType.Liveness_Eye;
				break;
			case Mouth:
				livenessType = FaceEnvironment.LivenessType.Liveness_Mouth;
				break;
			case HeadUp:
				livenessType = FaceEnvironment.LivenessType.Liveness_HeadUp;
				break;
			case HeadDown:
				livenessType = FaceEnvironment.LivenessType.Liveness_HeadDown;
				break;
			case HeadLeft:
				livenessType = FaceEnvironment.LivenessType.Liveness_HeadLeft;
				break;
			case HeadRight:
				livenessType = FaceEnvironment.LivenessType.Liveness_HeadRight;
				break;
		}
		AppMethodBeat.o(9306);
		return livenessType;
	}

	public FaceEnvironment.LivenessAction getCurrentAction() {
		return this.currentAction;
	}

	public boolean isPassed() {
		return this.passed;
	}

	public boolean nextAction() {
		AppMethodBeat.i(9309);
		// Advances only while another action remains; with three actions, calls return true, true,
		// then false, leaving index at 2.
		if ((index + 1) < actions.size()) {
			currentAction = actions.get(++index);
			passed = false;
			passCount = 0;
			AppMethodBeat.o(9309);
			return true;
		}
		AppMethodBeat.o(9309);
		return false;
	}

	public void checkLiveness(FaceModel data) {
		AppMethodBeat.i(9320);
		data.processLiveness();

		// blinking passes at once; other actions need more than one consecutive hit
		switch (currentAction) {
			case Eye:
				// Overwritten every frame, so for a blink passed reflects only the latest frame,
				// while other actions stay passed once set until nextAction.
				passed = data.isBlinking();
				break;
			case Mouth:
				passCount = data.isMouthOpen() ? passCount + 1 : 0;
				break;
			case HeadUp:
				passCount = data.isHeadUp() ? passCount + 1 : 0;
				break;
			case HeadDown:
				passCount = data.isHeadDown() ? passCount + 1 : 0;
				break;
			case HeadLeft:
				passCount = data.isHeadLeft() ? passCount + 1 : 0;
				break;
			case HeadRight:
				passCount = data.isHeadRight() ? passCount + 1 : 0;
				break;
		}
		// Example: mouth open, open gives passCount 2 and passes; open, closed, open gives 1, 0, 1
		// and does not.
		if (passCount > 1) {
			passed = true;
		}
		AppMethodBeat.o(9320);
	}
}
