/*
 * Immutable event holding one int face type, set at construction; any int is accepted, not only
 * the two constants.
 */
package com.ixdevo.unionpayment.merchant.func.event.msg;

import androidx.annotation.Keep;

/**
 * 人脸识别成功
 */
@Keep
public class FaceAuthSuccessEvent {

    public static final int TYPE_UP_EXTRA = 0;
    public static final int TYPE_SCAN_D0_ACTIVITY = 1;

    private final int faceType;

    public FaceAuthSuccessEvent(int faceType) {
        this.faceType = faceType;
    }

    public int getFaceType() {
        return faceType;
    }
}
