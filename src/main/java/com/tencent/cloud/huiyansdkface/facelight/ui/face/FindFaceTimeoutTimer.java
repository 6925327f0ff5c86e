/*
 * A countdown timer owned by a FaceVerifyPage that does nothing on each tick and, once the full
 * time has elapsed, switches the page's state handler to state 7, which the code marks as the
 * find-face timeout.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

class FindFaceTimeoutTimer extends CloudFaceCountDownTimer {

    final FaceVerifyPage page;

    FindFaceTimeoutTimer(FaceVerifyPage faceVerifyPage, long total, long step) {
        super(total, step);
        page = faceVerifyPage;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AppMethodBeat.i(40020);
        WLogger.d(FaceVerifyPage.TAG, "findface timeoutCdt end!");
        page.stateHandler.switchState(7);  // 超时
        AppMethodBeat.o(40020);
    }
}
