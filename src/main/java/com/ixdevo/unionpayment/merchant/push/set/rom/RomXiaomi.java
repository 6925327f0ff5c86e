/*
 * Names one auto-start management screen for toSelfLaunchSetting. If it fails to open, the
 * inherited app details fallback is used.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * Xiaomi (MIUI): auto-start management.
 */
public class RomXiaomi extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        };
    }
}
