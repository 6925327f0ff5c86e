/*
 * Builds a vertical strip that holds one row of days drawn by DayOfWeekView and passes the row's
 * taps outward. initData creates that row from a day list and the first chosen day, sizes it to
 * full width and 50dp high, and adds it. refreshUi later asks the row to redraw. A tap on the row
 * reaches the lambda set up in getWeekView, which forwards the picked DayItem to the callback
 * stored by setDateCallBack.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItem;
import com.ixdevo.unionpayment.merchant.widget.calender.DayItemCallBack;
import com.ixdevo.unionpayment.merchant.widget.calender.Utils;

import java.util.ArrayList;

public class BaseTimePeriodView extends LinearLayout {
    private Context mContext;
    private DayItemCallBack mDateCallBack;
    private DayOfWeekView monthView;

    public BaseTimePeriodView(Context context) {
        this(context, null);
    }

    public BaseTimePeriodView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTimePeriodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // AppMethodBeat.i and AppMethodBeat.o bracket a method body with the same id for the
        // Matrix method tracer, so every return path has to reach the matching o call.
        AppMethodBeat.i(7340);
        mContext = context;
        setOrientation(VERTICAL);
        AppMethodBeat.o(7340);
    }

    public void setDateCallBack(DayItemCallBack callBack) {
        mDateCallBack = callBack;
    }

    public void initData(ArrayList<DayItem> dayList, DayItem chooseDayObj) {
        AppMethodBeat.i(7343);
        // Each call adds another row and points monthView at the newest one. A null or empty list
        // adds nothing and leaves monthView null, so refreshUi then does nothing.
        monthView = getWeekView(dayList, chooseDayObj);
        if (monthView != null) {
            addView(monthView);
        }
        AppMethodBeat.o(7343);
    }

    public void refreshUi() {
        AppMethodBeat.i(7344);
        if (monthView != null) {
            monthView.invalidate();
        }
        AppMethodBeat.o(7344);
    }

    private DayOfWeekView getWeekView(ArrayList<DayItem> dayList, DayItem chooseDayObj) {
        AppMethodBeat.i(7345);
        if (dayList != null && dayList.size() > 0) {
            DayOfWeekView weekView = new DayOfWeekView(mContext);
            weekView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 50.0F)));
            weekView.initData(dayList, chooseDayObj);
            // mDateCallBack is read when the tap happens, so setDateCallBack may be called before
            // or after initData. With no callback set, the tap is not forwarded, but the row still
            // marks the day as selected.
            weekView.setDayItemCallBack(selectedDate -> {
                AppMethodBeat.i(7346);
                if (mDateCallBack != null) {
                    mDateCallBack.onSelectedDate(selectedDate);
                }
                AppMethodBeat.o(7346);
            });
            AppMethodBeat.o(7345);
            return weekView;
        }
        AppMethodBeat.o(7345);
        return null;
    }


}
