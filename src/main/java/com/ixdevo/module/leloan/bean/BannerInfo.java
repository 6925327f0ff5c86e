/*
 * Holds whether a banner is shown and its link. The link read back always has the current app
 * version added as a query parameter, taken from the module's app settings.
 */
package com.ixdevo.module.leloan.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.LeloanIml;

public class BannerInfo {
    private int showBanner;      //是否显示banner
    private String bannerPath;   //banner链接地址

    public int getShowBanner() {
        return showBanner;
    }

    public void setShowBanner(int isShowBanner) {
        this.showBanner = isShowBanner;
    }

    public String getBannerPath() {
        AppMethodBeat.i(17832);
        // The separator is "&", so a stored link like a?b=1 comes back as
        // a?b=1&appVersion=<version>.
        String url = bannerPath + "&appVersion=" + LeloanIml.getAppSetting().getAppVersion();
        AppMethodBeat.o(17832);
        return url;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    public boolean isShowBanner() {
        // Only the value 1 counts as shown; 0, 2 or any other number hides the banner.
        return 1 == showBanner;
    }
}
