/*
 * Tries a background start-up manager first and a whitelist screen second. If neither can be
 * started, toSelfLaunchSetting opens the app details page.
 */
package com.ixdevo.unionpayment.merchant.push.set.rom;

import android.content.ComponentName;

/**
 * vivo (Funtouch / OriginOS): background start manager.
 */
public class RomVivo extends AndroidRom {

    @Override
    protected ComponentName[] selfLaunchComponents() {
        return new ComponentName[]{
                new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
        };
    }
}
