// Stand-in for the device's media recorder (no encoder on the JVM host): a Robolectric shadow of android.media.MediaRecorder that, when a recording stops, leaves a small file where the app asked for it.
package stubs.host;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Implements(MediaRecorder.class)
public class ShadowScreenRecorder extends ShadowMediaRecorder {

    @RealObject
    private MediaRecorder recorder;

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        File file = ReflectionHelpers.getField(recorder, "mFile");
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[1024]);
            } catch (IOException ignored) {
            }
        }
    }
}
