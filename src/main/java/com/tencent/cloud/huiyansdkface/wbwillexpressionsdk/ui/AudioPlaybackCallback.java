/*
 * Handles the question audio's playback events for WillExpressionFragment. playAudio calls
 * onProgress with the duration before it calls onStart, so audioDuration is already set when
 * onStart splits it over the question's characters to pace a typing-style highlight. Load failures
 * and play failures become native exceptions with codes 41103 and 41104. Completion restores the
 * saved volume and hands over to answer detection.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioPlayer;

final class AudioPlaybackCallback implements AudioPlayer.PlayerListener {
    final WillExpressionFragment fragment;

    AudioPlaybackCallback(WillExpressionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        WLogger.d("FaceWillFragment", "onStartPlay");
        // 载入文字高亮
        final int len = fragment.question.length();
        // Sets the tick interval per character. For example, 6000 ms of audio over a 12-character
        // question gives 500 ms, so the highlight reaches the end about when playback ends.
        final long duration = fragment.audioDuration / len;
        WLogger.d("FaceWillFragment", "len=" + len + ",speed=" + duration);
        // Counts the first character as highlighted before the timer runs, so both spans start
        // with a length of one.
        fragment.charsHighlighted++;
        SpannableString spannable = new SpannableString(fragment.question);

        final ForegroundColorSpan grayToDarkSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.wbcf_will_express_text_changed));
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannable.setSpan(grayToDarkSpan, 0, fragment.charsHighlighted, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(boldSpan, 0, fragment.charsHighlighted, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 通过time动态添加高亮文字
        if (fragment.typingTimer == null) {
            // Built once per playback, because onStop nulls it. It runs for the audio length, and
            // each tick grows the highlight by one character.
            fragment.typingTimer = new CloudFaceCountDownTimer(fragment.audioDuration, duration) {

                @Override
                public void onFinish() {

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops at the end of the text, since a span end past the string length would
                    // make setSpan throw.
                    if (fragment.charsHighlighted >= spannable.length()) {
                        return;
                    }
                    fragment.charsHighlighted++;
                    // Setting an already attached span again moves its range instead of adding a
                    // span, so the text keeps one bold span and one color span.
                    spannable.setSpan(boldSpan, 0, fragment.charsHighlighted, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(grayToDarkSpan, 0, fragment.charsHighlighted, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    fragment.expressionText.setText(spannable);
                }
            }.start();
        }
    }

    @Override
    public final void onProgress(int duration) {
        WLogger.d("FaceWillFragment", "audio prepared:" + duration);
        // Holds MediaPlayer.getDuration() in milliseconds, which onStart divides.
        fragment.audioDuration = duration;
    }

    @Override
    public final void onWarning(String errMsg, String desc) {
        WLogger.e("FaceWillFragment", "onPrepareError:" + errMsg + "," + desc);
        // 结果返回客户
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41103";
        error.desc = "播报音频文件加载失败";
        error.reason = errMsg + "," + desc;
        // After this call playAudio returns without starting playback, so the flow ends here.
        fragment.finishCallback.onNativeException(error);
    }

    @Override
    public final void onError(String errMsg, String desc) {
        WLogger.e("FaceWillFragment", "onPlayError:" + errMsg + "," + desc);
        // 结果返回客户
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = "WBFaceWillErrorDomainNativeException";
        error.code = "41104";
        error.desc = "麦克风被占用，音频播报失败";
        error.reason = errMsg + "," + desc;
        fragment.finishCallback.onNativeException(error);
    }

    @Override
    public final void onComplete() {
        // Puts back the volume saved before setVolumeAndSpeakerOn raised it, then starts listening
        // for the spoken answer.
        AudioPlayer.setVolume(fragment.appContext, fragment.savedVolume);
        fragment.detectAnswerAndUpload();
    }
}
