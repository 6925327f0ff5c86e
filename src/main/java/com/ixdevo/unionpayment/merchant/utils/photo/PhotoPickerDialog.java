/*
 * Bottom-sheet dialog that offers capture, gallery and cancel buttons for choosing a photo source.
 * The constructors inflate the layout and wire the buttons. Callers then attach a listener and
 * call a showDialog overload, which labels the buttons and displays the sheet. Each press is
 * tracked and forwarded to the listener if that press passes debouncing.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DebouncingUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class PhotoPickerDialog extends BottomSheetDialog {
    private OnPickerClickListener clickListener;

    public PhotoPickerDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PhotoPickerDialog(@NonNull Context context, int type) {
        super(context, R.style.AppThemeOverlay_Dialog);
        // Back press and outside touches are both disabled, so the sheet closes only through one
        // of the three buttons, each of which dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.photo_picker_dialog);
        init(type);
    }

    private void init(int type) {
        Button takePhoto = findViewById(R.id.btn_capture);
        Button getPhoto = findViewById(R.id.btn_gallery);
        Button cancelPhoto = findViewById(R.id.btn_cancel);

        cancelPhoto.setOnClickListener((v) -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            // The dismiss below runs even when no listener is set or the debouncer rejects a rapid
            // repeat click.
            if (clickListener != null && DebouncingUtils.isValid(v)) {
                clickListener.onClickCancel();
            }
            this.dismiss();
        });

        takePhoto.setOnClickListener((v) -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            if (clickListener != null && DebouncingUtils.isValid(v)) {
                clickListener.onClickCapture();
            }
            this.dismiss();
        });

        getPhoto.setOnClickListener((v) -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            if (clickListener != null && DebouncingUtils.isValid(v)) {
                clickListener.onClickGallery();
            }
            this.dismiss();
        });

        // Type 1 hides the gallery button and leaves only capture and cancel; any other type,
        // including the default 0, shows it.
        if (type == 1) {
            getPhoto.setVisibility(View.GONE);
        } else {
            getPhoto.setVisibility(View.VISIBLE);
        }
    }

    public PhotoPickerDialog showDialog(String strTakePhoto) {
        ((Button) findViewById(R.id.btn_capture)).setText(strTakePhoto);
        show();
        return PhotoPickerDialog.this;
    }

    /**
     * Sets the gallery label first, then delegates to the one-argument overload to label the
     * capture button and show the sheet.
     */
    public PhotoPickerDialog showDialog(String strTakePhoto, String strGetPhoto) {
        ((Button) findViewById(R.id.btn_gallery)).setText(strGetPhoto);
        return showDialog(strTakePhoto);
    }


    public PhotoPickerDialog setClickListener(OnPickerClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    /**
     * Every method defaults to a no-op, so implementers override only the buttons they need.
     */
    public interface OnPickerClickListener {

        //拍照
        default void onClickCapture() {
        }

        //从相册选择
        default void onClickGallery() {
        }

        //取消
        default void onClickCancel() {
        }
    }


}
