/*
 * Lists the battery screen under two package names. toSelfLaunchSetting starts the first one that
 * opens and otherwise falls back to the app details page.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * Samsung (One UI): battery / sleeping apps.
 */
public class RomSamsung extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
                new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity")
        };
    }
}
