/*
 * A ValueAnimator that moves between two PointValue objects with PointValueEvaluator and
 * accelerate-decelerate easing, and records whether start and end are equal so callers can check
 * getSameValues.
 */
package io.dcloud.feature.gallery.imageedit.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.dcloud.feature.gallery.imageedit.graphics.point.PointValue;
import io.dcloud.feature.gallery.imageedit.graphics.point.PointValueEvaluator;

/**
 * Point动画
 *
 */
public class PointAnimator extends ValueAnimator {

    private PointValueEvaluator evaluator;
    private boolean sameValues = false;

    public PointAnimator() {
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * 设置动画的初始值、结束值
     */
    public void setPointValues(PointValue start, PointValue end) {
        setObjectValues(start, end);
        // Only this method updates sameValues; calling setObjectValues directly leaves the
        // previous result.
        sameValues = PointValue.equalValues(start, end);
    }

    @Override
    public void setObjectValues(Object... values) {
        super.setObjectValues(values);
        // A single evaluator is created lazily and reused, then attached again after every new set
        // of values.
        if(evaluator==null){
            evaluator =new PointValueEvaluator();
        }
        setEvaluator(evaluator);
    }

    public boolean getSameValues() {
        return sameValues;
    }
}
