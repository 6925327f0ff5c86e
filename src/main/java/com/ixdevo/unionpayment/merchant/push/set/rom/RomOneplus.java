/*
 * Points toSelfLaunchSetting at a single chain-launch app list. When that screen is absent, the
 * inherited fallback opens the app details page.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * OnePlus (OxygenOS): chain launch manager.
 */
public class RomOneplus extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")
        };
    }
}
