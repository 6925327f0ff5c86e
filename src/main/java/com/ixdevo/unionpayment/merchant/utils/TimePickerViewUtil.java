/*
 * Applies a shared setup to a bigkoo pickerview TimePickerBuilder and returns the same builder so
 * callers can keep chaining. The setup has three parts: a selectable range starting at the first
 * moment of year 2000, fixed cancel and submit colors, and a title size of 16. The two methods
 * differ only in where the range ends: at the moment of the call in preset, and late on the
 * previous day in presetEndYesterday.
 */
package com.ixdevo.unionpayment.merchant.utils;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

public class TimePickerViewUtil {

    //预设时间选择器
    @NonNull
    public static TimePickerBuilder preset(@NonNull TimePickerBuilder startTimePickerBuilder) {
        AppMethodBeat.i(16077);
        //设置时间选择范围 就设置Calendar对象
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // endDate keeps the current time, so the range ends when the method is called.
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        //最小时间为2000年初
        startDate.set(Calendar.YEAR, 2000);
        // getMinimum returns the first month, day 1 and 0 for the time fields, so the start is
        // midnight at the beginning of 2000. Milliseconds keep their current value because they
        // are not set.
        startDate.set(Calendar.MONTH, startDate.getMinimum(Calendar.MONTH));
        startDate.set(Calendar.DAY_OF_MONTH, startDate.getMinimum(Calendar.DAY_OF_MONTH));
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getMinimum(java.util.Calendar.SECOND));

        //最大时间为现在
        startTimePickerBuilder.setRangDate(startDate, endDate)
                .setCancelColor(Color.parseColor("#a3a3a3"))
                .setSubmitColor(Color.parseColor("#ff7e00"))
                .setTitleSize(16);
        AppMethodBeat.o(16077);
        return startTimePickerBuilder;
    }

    //预设时间选择器，最大时间为前一天
    @NonNull
    public static TimePickerBuilder presetEndYesterday(@NonNull TimePickerBuilder startTimePickerBuilder) {
        AppMethodBeat.i(16078);
        //设置时间选择范围 就设置Calendar对象
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        //最小时间为2000年初
        startDate.set(Calendar.YEAR, 2000);
        startDate.set(Calendar.MONTH, startDate.getMinimum(Calendar.MONTH));
        startDate.set(Calendar.DAY_OF_MONTH, startDate.getMinimum(Calendar.DAY_OF_MONTH));
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getMinimum(java.util.Calendar.SECOND));

        //小时设为-1，即回退到前一天
        endDate.set(Calendar.HOUR_OF_DAY, -1);

        startTimePickerBuilder.setRangDate(startDate, endDate)
                .setCancelColor(Color.parseColor("#a3a3a3"))
                .setSubmitColor(Color.parseColor("#ff7e00"))
                .setTitleSize(16);
        AppMethodBeat.o(16078);
        return startTimePickerBuilder;
    }

}
