/*
 * Lists two startup app list screens under different package names. toSelfLaunchSetting tries the
 * second only if the first fails to start, and otherwise opens app details.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * OPPO (ColorOS): startup manager.
 */
public class RomOppo extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")
        };
    }
}
