// Stand-in for DCloud uni-app SDK (image editor): linear interpolation between two points.
package io.dcloud.feature.gallery.imageedit.graphics.point;

import android.animation.TypeEvaluator;

public class PointValueEvaluator implements TypeEvaluator<PointValue> {
    @Override
    public PointValue evaluate(float fraction, PointValue start, PointValue end) {
        return new PointValue(start.x + fraction * (end.x - start.x), start.y + fraction * (end.y - start.y));
    }
}
