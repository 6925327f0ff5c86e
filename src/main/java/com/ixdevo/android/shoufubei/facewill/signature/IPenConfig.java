/*
 * Constants for signature strokes: maximum pen width, colour, filter and width tuning values, and
 * codes for the eraser, pen and brush stroke types.
 */
package com.ixdevo.android.shoufubei.facewill.signature;

import android.graphics.Color;

public interface IPenConfig {

    // 压力阈值
    float WIDTH_THRES_MAX = 10f;

    // 滤波器步长
    int STEPFACTOR = 10;

    float DIS_VEL_CAL_FACTOR = 0.02f;

    // 笔画最大宽度
    int PEN_WIDTH = 20;
    // 笔画颜色
    int PEN_CORLOUR = Color.parseColor("#FF000000");
    // 橡皮擦
    int STROKE_TYPE_ERASER = 0;
    // 画笔
    int STROKE_TYPE_PEN = 1;
    // 笔刷
    int STROKE_TYPE_BRUSH = 2;
}
