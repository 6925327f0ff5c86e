package com.ixdevo.android.scan_camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.ixdevo.android.scan_camera.ui.StScanActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Entry point of the card scanner: opens StScanActivity for one cover type and holds the host's
 * adapter (result upload, toasts, auto-to-manual delay) until the scan page is destroyed.
 * Cover types are the OCR types the server knows: 8 ID card front, 7 ID card back, 9 bank card.
 */
public class ScanCameraAdapter {

    public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE = 7;
    public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE = 8;
    public static final int RECOGNIZE_PHOTO_TYPE_BANK_CARD = 9;
    public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT = 10;
    public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK = 11;

    public static final ScanCameraAdapter instance = new ScanCameraAdapter();

    private IAdapter adapter;

    private ScanCameraAdapter() {
    }

    public static ScanCameraAdapter getInstance() {
        return instance;
    }

    public void startScanner(@NonNull Context context, @Companion.RecognizePhotoType int coverType, @NonNull IAdapter adapter) {
        this.adapter = adapter;
        Intent intent = StScanActivity.getIntent(context, coverType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The adapter given to the running scan; throws when no scan was started.
     */
    @NonNull
    public IAdapter getAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("ScanCameraAdapter: startScanner was not called");
        }
        return adapter;
    }

    public void release() {
        adapter = null;
    }

    public interface OnPhotoResult {
        void onResult(boolean success);
    }

    public interface IAdapter {
        /**
         * A scanned or taken photo saved at path; the host reports through result whether it
         * was accepted (true closes the scan page).
         */
        void onScanResult(@NonNull String path, int coverType, @NonNull OnPhotoResult result);

        void showScanToast(@NonNull String msg);

        /**
         * Milliseconds of automatic scanning before manual capture is offered; 0 means manual only.
         */
        default long autoManualTime() {
            return 10_000L;
        }
    }

    public static final class Companion {
        public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE = ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE;
        public static final int RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE = ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE;
        public static final int RECOGNIZE_PHOTO_TYPE_BANK_CARD = ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_BANK_CARD;
        public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT = ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT;
        public static final int RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK = ScanCameraAdapter.RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK;

        @IntDef({RECOGNIZE_PHOTO_TYPE_ID_CARD_NATION_SURFACE, RECOGNIZE_PHOTO_TYPE_ID_CARD_MAN_SURFACE,
                RECOGNIZE_PHOTO_TYPE_BANK_CARD, RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_FRONT,
                RECOGNIZE_PHOTO_TYPE_NON_LEGAL_ID_CARD_BACK})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RecognizePhotoType {
        }

        private Companion() {
        }
    }
}
