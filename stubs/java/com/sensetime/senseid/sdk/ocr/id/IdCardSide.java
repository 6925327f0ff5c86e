// Stand-in for SenseTime SenseID OCR SDK (not served): an ID card side.
package com.sensetime.senseid.sdk.ocr.id;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IdCardSide {
    int FRONT = 1;
    int BACK = 2;
}
