package com.ixdevo.module.leloan.tool;

import java.io.Serializable;

/**
 * Top bar options of the loan web page; a tab page shows no back navigation.
 */
public class TopBarSetting implements Serializable {

    private boolean tabPage;

    public TopBarSetting() {
    }

    public TopBarSetting(boolean tabPage) {
        this.tabPage = tabPage;
    }

    public boolean isTabPage() {
        return tabPage;
    }

    public void setTabPage(boolean tabPage) {
        this.tabPage = tabPage;
    }
}
