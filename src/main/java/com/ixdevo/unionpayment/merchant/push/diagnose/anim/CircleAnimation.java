/*
 * Animation that moves its view once around a circle of the given radius per run, starting at the
 * top and going counter-clockwise. applyTransformation turns progress into an angle, mirrors it,
 * and asks getCoordinate for a point on a circle centred at (8, 8). It then shifts that point up
 * by one radius and translates the view to it.
 */
package com.ixdevo.unionpayment.merchant.push.diagnose.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleAnimation extends Animation {

    /**
     * 半径
     */
    private int radius;

    /**
     * @param radius 半径
     */
    public CircleAnimation(int radius) {
        this.radius = radius;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float angle = 0.0F + interpolatedTime * 360; //动画进度换算为旋转角度
        if (angle > 360) {
            angle = angle - 360;
        }
        //反转角度方向，使其从顶点开始逆时针旋转
        int stead = (int) (360 - angle);

        // Mirroring with 360 - angle makes the clockwise-from-top math run counter-clockwise. For
        // example, progress 0.25 gives angle 90 and stead 270; with radius 20 the point is (8 -
        // 20, 8) = (-12, 8), which is then moved to (-12, -12).
        int[] xy = getCoordinate(stead, radius, 8, 8);

        // 纵向上移一个半径
        int moveX = xy[0];
        int moveY = xy[1] - radius;
        t.getMatrix().setTranslate(moveX, moveY);
    }

    /**
     * 根据角度计算圆周上的坐标(正上方为0度,顺时针旋转)
     *
     * @param step         角度
     * @param angle        半径
     * @param left         动画左边界
     * @param top          动画上边界
     */
    private int[] getCoordinate(int step, int angle, int left, int top) {
        int x;
        int y;
        // Right angles are handled exactly. Other quadrants use sin and cos, and the (int) cast
        // truncates toward zero: step 30 with radius 20 gives x = 8 + 10 = 18 and y = 8 - 17.32,
        // which becomes -9.
        if (step == 0) {
            x = left;
            y = top - angle;
        } else if (step == 90) {
            x = left + angle;
            y = top;
        } else if (step == 180) {
            x = left;
            y = top + angle;
        } else if (step == 270) {
            x = left - angle;
            y = top;
        } else if (step > 0 && step < 90) {
            x = (int) (left + angle * Math.sin(Math.PI * step / 180));
            y = (int) (top - angle * Math.cos(Math.PI * step / 180));
        } else if (step > 90 && step < 180) {
            x = (int) (left + angle * Math.sin(Math.PI * (180 - step) / 180));
            y = (int) (top + angle * Math.cos(Math.PI * (180 - step) / 180));
        } else if (step > 180 && step < 270) {
            x = (int) (left - angle * Math.cos(Math.PI * (270 - step) / 180));
            y = (int) (top + angle * Math.sin(Math.PI * (270 - step) / 180));
        } else if (step > 270 && step < 360) {
            x = (int) (left - angle * Math.sin(Math.PI * (360 - step) / 180));
            y = (int) (top - angle * Math.cos(Math.PI * (360 - step) / 180));
        } else if (step >= 360) {
            x = left;
            y = top - angle;
        } else {
            x = 0;
            y = 0;
        }
        return new int[]{x, y};
    }

}
