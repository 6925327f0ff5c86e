/*
 * Fails the check when no voice is heard. It is a fixed 5000 ms countdown started by
 * detectAnswerAndUpload, and onVolumeChanged cancels it once sound is detected, as does onStop. If
 * it runs out, it reports native exception 41102 through finishCallback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

final class MuteTimeoutCountdown extends CloudFaceCountDownTimer {
    final WillExpressionFragment fragment;

    MuteTimeoutCountdown(WillExpressionFragment fragment) {
        super(5000, 2500);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        WLogger.e("FaceWillFragment", "muteCtd finished!");
        // 结果返回客户
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41102";
        error.desc = "没有检测到麦克风声音";
        error.reason = "MUTE last 5s,voice detect timeout!";
        fragment.finishCallback.onNativeException(error);
    }
}
