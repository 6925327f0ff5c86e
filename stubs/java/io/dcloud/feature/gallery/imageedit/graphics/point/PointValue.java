// Stand-in for DCloud uni-app SDK (image editor): a point (x, y) animated by PointAnimator.
package io.dcloud.feature.gallery.imageedit.graphics.point;

public class PointValue {
    public float x;
    public float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static boolean equalValues(PointValue a, PointValue b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Float.compare(a.x, b.x) == 0 && Float.compare(a.y, b.y) == 0;
    }
}
