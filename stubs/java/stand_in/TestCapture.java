// Stand-in helper shared by the face / OCR / liveness SDK stand-ins (Tencent, SenseTime, Megvii, Aliyun, cn.ixdevo.liveness): the picture they hand back as their capture.
package stand_in;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The capture is the test data's picture: the file named by the system property
 * {@code stand_in.capture} when set, else a small solid JPEG written once to the cache dir.
 */
public final class TestCapture {

    private TestCapture() {
    }

    /** A fresh copy of the picture in the app's cache dir, named after the given prefix. */
    public static File file(Context context, String prefix) {
        File out = new File(context.getCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(bytes());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in capture not written", e);
        }
        return out;
    }

    public static byte[] bytes() {
        String path = System.getProperty("stand_in.capture");
        if (path != null && new File(path).isFile()) {
            try {
                return Files.readAllBytes(new File(path).toPath());
            } catch (IOException ignored) {
                // falls back to the drawn picture
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        return bos.toByteArray();
    }

    public static String base64() {
        return Base64.encodeToString(bytes(), Base64.NO_WRAP);
    }

    public static Bitmap bitmap() {
        byte[] b = bytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(90, 140, 200));
        }
        return bitmap;
    }
}
