// Stand-in for Aliyun ZIM face SDK (not served): install and the device meta info the server needs to create a certifyId.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

public class ZIMFacade {

    private static boolean installed;

    public static void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        if (!installed) install(context);
        return "{\"apdidToken\":\"\",\"appName\":\"" + context.getPackageName() + "\",\"appVersion\":\"1\",\"bioMetaInfo\":\"stand-in\","
                + "\"deviceModel\":\"" + Build.MODEL + "\",\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE
                + "\",\"zimVer\":\"1.0.0\"}";
    }
}
