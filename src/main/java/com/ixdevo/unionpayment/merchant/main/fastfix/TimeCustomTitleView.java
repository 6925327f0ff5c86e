/*
 * A toolbar that inflates its own title layout with a back icon and a month label, reports taps on
 * either one to a TimeToolBarCallback, and lets the caller set the month text.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class TimeCustomTitleView extends Toolbar {

    private TextView monthView;
    private TimeCustomTitleView.TimeToolBarCallback toolBarCallback;

    public TimeCustomTitleView(Context context) {
        this(context, null);
    }


    public TimeCustomTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, with null attributes or a zero style filled in, so each
     * instance inflates its layout and wires its listeners once. initListener must come after
     * inflate because it looks up the inflated views.
     */
    public TimeCustomTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.time_tool_bar_title, this);
        initListener();

    }

    /**
     * Must be set before either view is tapped, since both click handlers call it directly.
     */
    public void setToolBarCallback(TimeCustomTitleView.TimeToolBarCallback toolBarCallback) {
        this.toolBarCallback = toolBarCallback;
    }

    private void initListener() {
        ImageView ivBack = findViewById(R.id.iv_back);
        monthView = findViewById(R.id.tvMonth);
        ivBack.setOnClickListener(view ->{
            YkAutoTrackHelper.trackViewOnClick(view);

            toolBarCallback.onBackClick();
        });
        monthView.setOnClickListener(view ->{
            YkAutoTrackHelper.trackViewOnClick(view);

            toolBarCallback.onMonthViewClick();
        });
    }

    public void setMonth(String month) {
        monthView.setText(month);
    }

    public interface TimeToolBarCallback {
        void onBackClick();
        void onMonthViewClick();
    }
}
