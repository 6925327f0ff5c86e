/*
 * Gives toSelfLaunchSetting two system-manager screens to try: the start-up app list first, then
 * the protected-apps screen. If neither opens, the app details page is shown.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * Huawei / Honor (EMUI): start-up manager.
 */
public class RomHuawei extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
        };
    }
}
