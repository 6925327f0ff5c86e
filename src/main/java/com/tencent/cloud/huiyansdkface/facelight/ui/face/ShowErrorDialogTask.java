/*
 * A Runnable that shows a retry-or-quit dialog for an error on a FaceVerifyPage and keeps the
 * error's message, code, detail and extra for the quit path. The dialog is cached on
 * page.errorDialog and built only while that field is null. A later run that finds it still set
 * just shows it again, so its listener still points to the task that built it. Quitting then
 * reports that first task's error, not the later one.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.KycDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

class ShowErrorDialogTask implements Runnable {

    final FaceVerifyPage page;

    final String message;
    final String code;
    final String detail;
    final String extra;

    ShowErrorDialogTask(FaceVerifyPage faceVerifyPage, String mes, String errorCode, String det,
                        String ext) {
        page = faceVerifyPage;
        message = mes;
        code = errorCode;
        detail = det;
        extra = ext;
    }

    @Override
    public void run() {
        AppMethodBeat.i(40188);
        // 弹框提示网络错误：重试，退出
        if (page.errorDialog == null) {
            // Without an activity there is no context to build a dialog, so the task does nothing.
            if (page.getActivity() == null) {
                AppMethodBeat.o(40188);
                return;
            }
            // An open tip dialog is closed first so that the two dialogs never overlap.
            if (page.tipDialog != null) {
                page.tipDialog.dismiss();
                page.tipDialog = null;
            }
            page.errorDialog = new KycDialog(page.getActivity())
                    .setTitle(page.sdkManager.getUiTips().kyc_internet_error)
                    .setContent(message)
                    .setConfirmText(page.sdkManager.getUiTips().kyc_try_again)
                    .setCancelText(page.sdkManager.getUiTips().kyc_no_more);
            page.errorDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            // Binding the listener to this task is what lets a quit report this task's error
            // fields.
            page.errorDialog.setDialogListener(new RetryQuitListener(this));
        }
        // The dialog is shown only while the activity exists and is not finishing. A cached dialog
        // is kept but left hidden otherwise.
        if (page.getActivity() != null && !page.getActivity().isFinishing()) {
            WLogger.d(FaceVerifyPage.TAG, "mDialog.show()");
            page.errorDialog.show();
        }
        AppMethodBeat.o(40188);
    }
}
