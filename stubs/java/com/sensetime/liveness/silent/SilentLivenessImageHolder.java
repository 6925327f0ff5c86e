// Stand-in for SenseTime SenseID silent liveness (not served): the last captured face (none: the licence check refuses first).
package com.sensetime.liveness.silent;

import android.graphics.Rect;

public final class SilentLivenessImageHolder {

    private static byte[] imageData;
    private static Rect faceRect;

    private SilentLivenessImageHolder() {
    }

    public static byte[] getImageData() {
        return imageData;
    }

    public static Rect getFaceRect() {
        return faceRect;
    }
}
