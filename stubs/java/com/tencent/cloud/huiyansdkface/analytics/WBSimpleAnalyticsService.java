// Stand-in for Tencent Cloud Huiyan face SDK (not served): the SDK's analytics sink; events are only logged.
package com.tencent.cloud.huiyansdkface.analytics;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import java.util.Properties;

public class WBSimpleAnalyticsService {

    public void trackCustomKVEvent(Context context, String key, String value, Properties attribute) {
        WLogger.d("WBSimpleAnalytics", key + "=" + value);
    }
}
