/*
 * Drives the drop-in of the audio panel. On each frame of an int ValueAnimator it copies the
 * animated value into the height of fragment.audioLayout and reapplies the layout params.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class AudioLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    final WillExpressionFragment fragment;

    AudioLayoutAnimator(WillExpressionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int h = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = fragment.audioLayout.getLayoutParams();
        params.height = h;
        fragment.audioLayout.setLayoutParams(params);
    }
}
