// Stand-in for Tencent Cloud Huiyan face SDK (not served): holds the analytics service the SDK reports its events to.
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.analytics.WBSimpleAnalyticsService;

import java.util.Properties;

public class KycWaSDK {

    private static final KycWaSDK INSTANCE = new KycWaSDK();

    private WBSimpleAnalyticsService service = new WBSimpleAnalyticsService();

    public static KycWaSDK getInstance() {
        return INSTANCE;
    }

    public void trackCustomKVEvent(Context context, String key, String value, Properties attribute) {
        service.trackCustomKVEvent(context, key, value, attribute);
    }
}
