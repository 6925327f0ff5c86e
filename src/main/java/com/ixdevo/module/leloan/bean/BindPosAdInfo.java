/*
 * Carries popup settings from the server as strings: a flag, a link and an amount. isShow turns
 * the flag into a boolean.
 */
package com.ixdevo.module.leloan.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindPosAdInfo {

    private String showPupup;      //是否显示Pupup
    private String pupupPath;      //Pupup 链接地址
    private String preAmount;

    public boolean isShow() {
        AppMethodBeat.i(17837);
        // Calling equals on the literal keeps a null flag false instead of throwing. Only the
        // exact text "1" shows the popup, so "01" or " 1" do not.
        boolean isShow = "1".equals(showPupup);
        AppMethodBeat.o(17837);
        return isShow;
    }

    public String getShowPupup() {
        return showPupup;
    }

    public void setShowPupup(String showPupup) {
        this.showPupup = showPupup;
    }

    public String getPupupPath() {
        return pupupPath;
    }

    public void setPupupPath(String pupupPath) {
        this.pupupPath = pupupPath;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

}
