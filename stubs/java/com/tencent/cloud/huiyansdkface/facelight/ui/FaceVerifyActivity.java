// Stand-in for Tencent Cloud Huiyan face SDK (not served): the SDK's face screen (the stand-in verifies without showing it).
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;

public class FaceVerifyActivity extends Activity {
}
