package com.ixdevo.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.util.UIUtil;

/**
 * Tabs whose title grows when selected (e.g. 18sp → 22sp, bold, selected colour).
 */
public class TabUtils {

    /**
     * @param selectedSize   title size of the selected tab, sp
     * @param normalSize     title size of the other tabs, sp
     * @param tabHeight      height of each tab title, dp
     * @param titles         one tab per title; the first is selected
     */
    public static void addTabs18to22(Activity activity, TabLayout tabLayout, float selectedSize, float normalSize,
                                     int selectedColor, int normalColor, float tabHeight, String... titles) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, true, selectedSize, normalSize, selectedColor, normalColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, false, selectedSize, normalSize, selectedColor, normalColor);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(activity);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    UIUtil.dip2px(activity, tabHeight)));
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(title);
            style(tab, i == 0, selectedSize, normalSize, selectedColor, normalColor);
            tabLayout.addTab(tab, i == 0);
        }
    }

    private static void style(TabLayout.Tab tab, boolean selected, float selectedSize, float normalSize,
                              int selectedColor, int normalColor) {
        if (!(tab.getCustomView() instanceof TextView)) {
            return;
        }
        TextView title = (TextView) tab.getCustomView();
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSize : normalSize);
        title.setTextColor(selected ? selectedColor : normalColor);
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
