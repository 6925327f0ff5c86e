// Stand-in for the cn.ixdevo.liveness SDK (not served): takes the test data's picture as the face of the blink action, uploads it
// with the SDK's own uploader (unnamed.LivenessUploader) and reports what the liveness server decides to the registered callback.
package cn.ixdevo.liveness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.HashMap;

import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;
import io.reactivex.disposables.Disposable;
import stand_in.TestCapture;
import unnamed.LivenessUploader;

public class FaceLivenessActivity extends Activity {

    private Disposable upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bitmap face = TestCapture.bitmap();
        HashMap<String, Bitmap> images = new HashMap<>();
        images.put(FaceEnvironment.LivenessAction.Eye.name(), face);
        upload = LivenessUploader.getInstance().uploadLiveness(images, null).subscribe(
                result -> done(result != null && result.isSuccess()
                        ? FaceEnvironment.FaceLivenessExitCode.LivenessSucceeded
                        : FaceEnvironment.FaceLivenessExitCode.LivenessFailed, face),
                error -> done(FaceEnvironment.FaceLivenessExitCode.HttpFailed, null));
    }

    private void done(FaceEnvironment.FaceLivenessExitCode code, Bitmap bitmap) {
        IFaceLivenessCallback callback = FaceSDKManager.getCallback();
        if (callback != null) callback.onFaceLivenessCallbackBmp(code, bitmap);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (upload != null) upload.dispose();
        super.onDestroy();
    }
}
