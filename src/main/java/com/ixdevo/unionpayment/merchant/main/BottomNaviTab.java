/*
 * Defines the bottom navigation tabs, each linking a position index and a label to the view IDs of
 * its button, icon and text, with its own visibility rule. Callers turn a clicked button ID or a
 * stored index back into a tab through the two lookup methods, which fall back to MAIN when
 * nothing matches. MAIN and MINE are always visible. FORM reads the current role and permissions
 * from Repository on every call.
 */
package com.ixdevo.unionpayment.merchant.main;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp;

public enum  BottomNaviTab {

    MAIN(0, "首页", R.id.BtTabMain, R.id.IvTabMain, R.id.TvTabMain) {
        @Override
        public int visibility() {
            return View.VISIBLE;
        }
    },
    MINE(1, "我的", R.id.BtTabMine, R.id.IvTabMine, R.id.TvTabMine) {
        @Override
        public int visibility() {
            return View.VISIBLE;
        }
    },

    FORM(2, "报表", R.id.BtTabForm, R.id.IvTabForm, R.id.TvTabForm) {
        @Override
        public int visibility() {
            AppMethodBeat.i(7063);
            //非管理员角色且无报表权限不显示
            boolean isReportAuth = true;
            if(Repository.getInstance().getMerchantUserInfo().isCashier()){
                MerchantAuthResp merchantAuthResp = Repository.getInstance().getMerchantAuth();
                if (merchantAuthResp == null || merchantAuthResp.getReportMenuAuth() != 1) {
                    isReportAuth = false;
                }
            }
            int visibility = isReportAuth ? View.VISIBLE : View.GONE;
            AppMethodBeat.o(7063);
            return visibility;
        }
    },

    ;

    private int index;
    private String name;
    private int btnResId;
    private int imgResId;
    private int txtResId;

    BottomNaviTab(int index, String name, int btnResId, int imgResId, int txtResId) {
        this.index = index;
        this.name = name;
        this.btnResId = btnResId;
        this.imgResId = imgResId;
        this.txtResId = txtResId;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getBtnResId() {
        return btnResId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getTxtResId() {
        return txtResId;
    }

    public abstract int visibility();

    /**
     * Scans values() in order. An ID that no tab owns returns MAIN rather than null, so this
     * method never returns null; ofIndex below works the same way.
     */
    public static BottomNaviTab ofBtnResId(int btnResId){
        for (BottomNaviTab tab : values()) {
            if(tab.getBtnResId() == btnResId){return tab;}
        }
        return MAIN;
    }

    public static BottomNaviTab ofIndex(int index){
        for (BottomNaviTab tab : values()) {
            if(tab.getIndex() == index){return tab;}
        }
        return MAIN;
    }
}
