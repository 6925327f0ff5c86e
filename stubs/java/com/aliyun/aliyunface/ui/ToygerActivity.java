// Stand-in for Aliyun ZIM face SDK (not served): its face screen (the stand-in verifies without showing it).
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ToygerActivity extends Activity {
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
}
