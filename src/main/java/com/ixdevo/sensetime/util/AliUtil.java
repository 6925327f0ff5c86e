/*
 * Reads the device meta-info string from the ZIMFacade SDK and prepares it for use in a URL by
 * removing spaces and percent-encoding quotes and braces. Any failure, including the SDK classes
 * being absent at runtime, yields an empty string.
 */
package com.ixdevo.sensetime.util;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.aliyunface.api.ZIMFacade;

public class AliUtil {
    /**
     * 获取阿里的认证值
     */
    public static String getMetaInfos(Context context) {
        String metaInfos = "";
        try {
            ZIMFacade.install(context);
            metaInfos = ZIMFacade.getMetaInfos(context).trim();
            if (!TextUtils.isEmpty(metaInfos)) {
                metaInfos = metaInfos.replaceAll(" ", "");
            }

        } catch (NoClassDefFoundError | Exception e) {
            metaInfos = "";
        }

        // This runs on the empty fallback too, so the method never returns null.
        metaInfos = metaInfos.replace("\"", "%22");
        metaInfos = metaInfos.replace("{", "%7b");
        metaInfos = metaInfos.replace("}", "%7d");
        return metaInfos;
    }
}
