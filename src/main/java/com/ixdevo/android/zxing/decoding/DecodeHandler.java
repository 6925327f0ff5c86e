/*
 * Runs on a decode thread's looper and turns camera preview frames into barcode results. A decode
 * message carries a YUV frame and its size. The frame's luminance is rotated a quarter turn,
 * cropped into a greyscale bitmap and handed to the processor. The processor's callback posts
 * either a success message with the result and bitmap or a failure message to the shared view's
 * handler. A quit message stops the processor and ends the looper.
 */
package com.ixdevo.android.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.mlkit.BarcodeScannerProcessor;
import com.ixdevo.android.mlkit.R;
import com.ixdevo.android.zxing.ProxyView;
import com.ixdevo.android.zxing.camera.CameraManager;
import com.ixdevo.android.zxing.camera.PlanarYUVLuminanceSource;

public final class DecodeHandler extends Handler {

    /**
     * Bundle key under which the greyscale bitmap travels with a decode_succeeded message.
     */
    public static final String BARCODE_BITMAP = "barcode_bitmap";
    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final BarcodeScannerProcessor processor;
    private final ProxyView proxyView;

    DecodeHandler(Looper looper, ProxyView proxyView) {
        super(looper);
        AppMethodBeat.i(82835);
        processor = new BarcodeScannerProcessor();
        this.proxyView = proxyView;
        AppMethodBeat.o(82835);
    }

    @Override
    public void handleMessage(Message message) {
        AppMethodBeat.i(82838);
        final int id = message.what;
        // The frame bytes arrive as obj, and arg1 and arg2 carry its width and height in the
        // unrotated orientation.
        if (id == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (id == R.id.quit) {
            // The processor is stopped before the looper quits, and quitSafely still lets messages
            // that are already due run first.
            processor.stop();
            getLooper().quitSafely();
        }
        AppMethodBeat.o(82838);
    }

    /**
     * Decode the preview frame, passing the start time on so the decode can be timed.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        AppMethodBeat.i(82844);
        long start = System.currentTimeMillis();
        // Rotate the preview image to upright
        byte[] rotated = new byte[data.length];
        // Only the first width*height bytes, the luminance plane, are copied, so the rest of
        // rotated stays zero. Pixel (x, y) lands at row x, column height-1-y of an image that is
        // height pixels wide. With width 4 and height 3, (0,0) goes to index 2 and (1,2) goes to
        // index 3, a clockwise quarter turn.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        try {
            // Width and height are swapped because the rotated image is height pixels wide. Any
            // throwable here or while submitting the bitmap is dropped, so that frame gets no
            // result message.
            PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotated, height, width);
            decodeByMlkit(source, start);
        } catch (Throwable e) {
            //ignore exception
        }
        AppMethodBeat.o(82844);
    }


    private void decodeByMlkit(PlanarYUVLuminanceSource source, long start) {
        AppMethodBeat.i(82847);
        final Bitmap bitmap = source.renderCroppedGreyscaleBitmap();
        processor.processBitmap(bitmap, barcode -> {
            AppMethodBeat.i(82854);
            // A detected barcode becomes a Result with its raw value and bytes, no points and the
            // format always set to QR_CODE. No barcode gives null, which is reported as a failed
            // decode.
            sendResult(barcode != null ? new Result(barcode.getRawValue(), barcode.getRawBytes(), null, BarcodeFormat.QR_CODE) : null, bitmap, start);
            AppMethodBeat.o(82854);
            return null;
        });
        AppMethodBeat.o(82847);
    }


    private void sendResult(@Nullable Result result, Bitmap bitmap, long start) {
        AppMethodBeat.i(82851);
        Handler handler = proxyView.getHandler();
        // With no handler on the view, the outcome of this frame is dropped without a message.
        if (handler == null) {
            AppMethodBeat.o(82851);
            return;
        }

        if (result != null) {
            long end = System.currentTimeMillis();
            new StringBuilder().append("Found barcode (").append(end - start).append(" ms):\n").append(result.toString());
            // The Result rides as obj, and the bitmap goes in the data bundle under
            // BARCODE_BITMAP.
            Message message = Message.obtain(handler, R.id.decode_succeeded, result);
            Bundle bundle = new Bundle();
            bundle.putParcelable(BARCODE_BITMAP, bitmap);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
        AppMethodBeat.o(82851);
    }
}
