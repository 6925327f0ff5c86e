// Stand-in for SenseTime SenseID OCR SDK (not served): a recognised bank card (its image).
package com.sensetime.senseid.sdk.ocr.bank;

import android.graphics.Bitmap;

public class BankCardInfo {
    public Bitmap mResultImage;
}
