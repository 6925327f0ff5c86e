/*
 * Dialog that shows a QR code drawn from a string and lets the user save it to the photo album.
 * Callers should use show(String), which draws the code into the image view before showing; the
 * plain show() leaves that view empty. Tapping the save icon renders the whole container view to a
 * PNG, toasts the result and then closes the dialog.
 */
package com.ixdevo.module.leloan.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.utils.ToastUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.tool.LeLoanTool;
import com.ixdevo.base.utils.QRcodeUtil;

import java.io.File;

public class SaveQRCodeDialog extends Dialog {

    private ImageView qrCode;
    private ImageView saveCode;

    public SaveQRCodeDialog(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(26057);
        setContentView(R.layout.dialog_save_qrcode);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
        setCanceledOnTouchOutside(true);
        AppMethodBeat.o(26057);
    }

    private void initView() {
        AppMethodBeat.i(26059);
        qrCode = findViewById(R.id.ivToSaveQrCode);
        saveCode = findViewById(R.id.ivSave);
        saveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(26042);
                // 埋点：
                YkAutoTrackHelper.trackViewOnClick(v);
                try {
                    // Renders the container view, not just the QR image, so everything inside
                    // llToSaveQrCode appears in the saved picture.
                    Bitmap bitmap = ImageUtils.view2Bitmap(findViewById(R.id.llToSaveQrCode));
                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true);
                    // Counts as saved only when a file came back, exists and is not empty.
                    boolean ok = file != null && file.exists() && file.length() > 0;
                    String toast = ok ? "保存成功" : "保存失败";
                    ToastUtils.showToast(toast);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("保存失败");
                } finally {
                    // In finally, so the dialog closes whether saving worked, failed or threw.
                    SaveQRCodeDialog.this.dismiss();
                    AppMethodBeat.o(26042);
                }
            }
        });
        AppMethodBeat.o(26059);
    }

    public void show(String qrcodeUrl) {
        AppMethodBeat.i(26061);

        // Draws the code as a 165 dp square, converted to pixels for this screen.
        Bitmap bitmap = QRcodeUtil.createQRImage(qrcodeUrl, LeLoanTool.dp2px(165), LeLoanTool.dp2px(165));
        qrCode.setImageBitmap(bitmap);
        show();

        AppMethodBeat.o(26061);
    }

}
