// Stand-in for SenseTime SenseID OCR SDK (not served): a recognised ID card (its images).
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

public class IdCardInfo {
    public Bitmap mResultFrontImage;
    public Bitmap mResultBackImage;
}
