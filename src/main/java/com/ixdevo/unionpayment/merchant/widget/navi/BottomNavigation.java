/*
 * Builds a bottom tab bar from the BottomNaviTab enum, storing each tab's container, icon and
 * label in arrays indexed by the tab's getIndex(). A click resolves the tab from the clicked
 * view's id, marks that tab selected and then informs the Listener. setIndicator marks a tab
 * without informing the Listener. update() repeats the constructor's lookup, so each tab's
 * visibility() and getName() are read again and applied.
 */
package com.ixdevo.unionpayment.merchant.widget.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab;

public class BottomNavigation extends RelativeLayout implements View.OnClickListener {

    /**
     * The arrays are sized by the number of enum constants, so each getIndex() must fall between 0
     * and that count minus one.
     */
    private static int NAVI_TAB_SIZE = BottomNaviTab.values().length;

    private LinearLayout[] btTab = new LinearLayout[NAVI_TAB_SIZE];
    private ImageView[] imTab = new ImageView[NAVI_TAB_SIZE];
    private TextView[] txTab = new TextView[NAVI_TAB_SIZE];

    private Listener mListener;

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_bottom_navigation, this);

        for (BottomNaviTab naviTab : BottomNaviTab.values()) {
            btTab[naviTab.getIndex()] = findViewById(naviTab.getBtnResId());
            imTab[naviTab.getIndex()] = findViewById(naviTab.getImgResId());
            txTab[naviTab.getIndex()] = findViewById(naviTab.getTxtResId());
            // Only the container is shown or hidden and receives clicks; the icon and label are
            // only selected or deselected.
            btTab[naviTab.getIndex()].setVisibility(naviTab.visibility());
            btTab[naviTab.getIndex()].setOnClickListener(this);
            txTab[naviTab.getIndex()].setText(naviTab.getName());
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setIndicator(BottomNaviTab tab) {
        onSelected(tab);
    }

    @Override
    public void onClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // The clicked container's id is mapped back to its tab. The selection changes before the
        // listener runs, so the listener sees the new tab already highlighted.
        BottomNaviTab tab = BottomNaviTab.ofBtnResId(view.getId());
        onSelected(tab);
        if (mListener != null) {
            mListener.onSelect(tab);
        }
    }

    private void onSelected(BottomNaviTab tab) {
        // Every tab is visited, so only the matching tab stays selected; passing null deselects
        // all of them.
        for (BottomNaviTab naviTab : BottomNaviTab.values()) {
            if (tab == naviTab) {
                imTab[naviTab.getIndex()].setSelected(true);
                txTab[naviTab.getIndex()].setSelected(true);
            } else {
                imTab[naviTab.getIndex()].setSelected(false);
                txTab[naviTab.getIndex()].setSelected(false);
            }
        }
    }

    public void update() {
        for (BottomNaviTab naviTab : BottomNaviTab.values()) {
            btTab[naviTab.getIndex()] = findViewById(naviTab.getBtnResId());
            imTab[naviTab.getIndex()] = findViewById(naviTab.getImgResId());
            txTab[naviTab.getIndex()] = findViewById(naviTab.getTxtResId());
            btTab[naviTab.getIndex()].setVisibility(naviTab.visibility());
            btTab[naviTab.getIndex()].setOnClickListener(this);
            txTab[naviTab.getIndex()].setText(naviTab.getName());
        }
    }

    public interface Listener {
        void onSelect(BottomNaviTab tab);
    }
}
