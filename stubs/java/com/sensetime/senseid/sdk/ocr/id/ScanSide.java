// Stand-in for SenseTime SenseID OCR SDK (not served): which side(s) of an ID card to scan.
package com.sensetime.senseid.sdk.ocr.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanSide {
    int FRONT = 1;
    int BACK = 2;
    int BOTH = 0;
}
