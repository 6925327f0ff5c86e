// Stand-in for Android-PickerView 4.1.9 (jcenter only, not served): up to three linked option wheels; returns the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wv1 = new WheelView(context);
        wv2 = new WheelView(context);
        wv3 = new WheelView(context);
        wv1.setCyclic(options.cyclic1);
        wv2.setCyclic(options.cyclic2);
        wv3.setCyclic(options.cyclic3);
        wheelsContainer.addView(wv1, columnParams());
        wheelsContainer.addView(wv2, columnParams());
        wheelsContainer.addView(wv3, columnParams());
        wv1.setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
            fillThird(index, 0, 0);
        });
        wv2.setOnItemSelectedListener(index -> fillThird(wv1.getCurrentItem(), index, 0));
        updateVisibility();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(items1 == null ? new ArrayList<T>() : items1));
        wv1.setCurrentItem(mPickerOptions.option1);
        fillSecond(wv1.getCurrentItem(), mPickerOptions.option2);
        fillThird(wv1.getCurrentItem(), wv2.getCurrentItem(), mPickerOptions.option3);
        updateVisibility();
    }

    private void fillSecond(int o1, int selected) {
        List<T> list = items2 == null || o1 < 0 || o1 >= items2.size() ? null : items2.get(o1);
        wv2.setAdapter(new ArrayWheelAdapter<>(list == null ? new ArrayList<T>() : list));
        wv2.setCurrentItem(selected);
    }

    private void fillThird(int o1, int o2, int selected) {
        List<T> list = null;
        if (items3 != null && o1 >= 0 && o1 < items3.size()) {
            List<List<T>> group = items3.get(o1);
            if (group != null && o2 >= 0 && o2 < group.size()) {
                list = group.get(o2);
            }
        }
        wv3.setAdapter(new ArrayWheelAdapter<>(list == null ? new ArrayList<T>() : list));
        wv3.setCurrentItem(selected);
    }

    private void updateVisibility() {
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 != null) {
            wv1.setCurrentItem(option1);
            fillSecond(wv1.getCurrentItem(), option2);
            fillThird(wv1.getCurrentItem(), wv2.getCurrentItem(), option3);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), clickView);
        }
    }
}
