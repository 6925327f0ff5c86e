/*
 * Offers one security-app permission screen as the auto-start target. If it cannot be opened,
 * toSelfLaunchSetting falls back to the app details page.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * Meizu (Flyme): app security settings.
 */
public class RomMeizu extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.meizu.safe", "com.meizu.safe.permission.PermissionMainActivity")
        };
    }
}
