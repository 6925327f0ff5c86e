// Stand-in for Huawei HMS (JOS): the update client answers every check with "no upgrade from the store" (status 3).
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public final class JosApps {

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient() {
            private CheckUpdateCallBack callBack;

            @Override
            public void checkAppUpdate(Context ctx, CheckUpdateCallBack cb) {
                callBack = cb;
                new Handler(Looper.getMainLooper()).post(() -> {
                    CheckUpdateCallBack current = callBack;
                    if (current != null) {
                        current.onUpdateInfo(new Intent().putExtra("status", 3));
                    }
                });
            }

            @Override
            public void showUpdateDialog(Context ctx, ApkUpgradeInfo info, boolean forceUpdate) {
                // no store dialog without HMS Core
            }

            @Override
            public void releaseCallBack() {
                callBack = null;
            }
        };
    }
}
