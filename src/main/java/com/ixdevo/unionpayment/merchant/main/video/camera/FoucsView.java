/*
 * A plain View with the three standard constructors and no drawing or state of its own, so it
 * shows only what the layout gives it, such as a background.
 */
package com.ixdevo.unionpayment.merchant.main.video.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 对焦框（设备相机的替身中只作占位显示）
 */
public class FoucsView extends View {

    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
