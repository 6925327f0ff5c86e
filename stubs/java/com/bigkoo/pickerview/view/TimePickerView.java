// Stand-in for Android-PickerView 4.1.9 (jcenter only, not served): year/month/day/hour/minute/second wheels kept inside a date range; returns the picked Date.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        boolean[] type = options.type == null || options.type.length < FIELDS.length
                ? new boolean[]{true, true, true, false, false, false} : options.type;
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPickerChanged());
            pickers[i] = picker;
            if (type[i]) {
                wheelsContainer.addView(picker, columnParams());
            }
        }
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        // Hidden wheels keep the preset date's value for their field.
        current.set(Calendar.MILLISECOND, 0);
        clampAndShow();
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
            current.set(Calendar.MILLISECOND, 0);
        }
        clampAndShow();
    }

    private void onPickerChanged() {
        int year = pickers[0].getValue();
        int month = pickers[1].getValue() - 1;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(pickers[2].getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        clampAndShow();
    }

    private void clampAndShow() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        int startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        setRange(pickers[0], startYear, endYear, current.get(Calendar.YEAR));
        setRange(pickers[1], 1, 12, current.get(Calendar.MONTH) + 1);
        setRange(pickers[2], 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setRange(pickers[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(pickers[4], 0, 59, current.get(Calendar.MINUTE));
        setRange(pickers[5], 0, 59, current.get(Calendar.SECOND));
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // Keep min <= max at every step.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
