// Stand-in for the cn.ixdevo.liveness SDK (not served): the liveness outcome callback.
package cn.ixdevo.liveness;

import android.graphics.Bitmap;

import cn.ixdevo.liveness.helper.FaceEnvironment;

public interface IFaceLivenessCallback {
    void onFaceLivenessCallbackBmp(FaceEnvironment.FaceLivenessExitCode exitCode, Bitmap bitmap);
}
