/*
 * Handles the two buttons of the error dialog built by ShowErrorDialogTask, reaching the page and
 * the error fields through that task. Confirm clears the dialog and restarts verification. Cancel
 * ends the page with the task's error.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.face;

import com.tencent.cloud.huiyansdkface.facelight.common.KycWaSDK;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.KycDialog;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.matrix.trace.core.AppMethodBeat;

class RetryQuitListener implements KycDialog.DialogListener {

    final ShowErrorDialogTask task;

    RetryQuitListener(ShowErrorDialogTask showErrorDialogTask) {
        task = showErrorDialogTask;
    }

    @Override
    public void onConfirm() {
        AppMethodBeat.i(40172);
        WLogger.d(FaceVerifyPage.TAG, "click try again");
        // The dialog is dismissed and cleared from the page, so a later error builds a new
        // instance for its own task.
        if (task.page.errorDialog != null) {
            task.page.errorDialog.dismiss();
            task.page.errorDialog = null;
        }
        // wa
        KycWaSDK.getInstance().trackCustomKVEvent(task.page.getActivity(),
                "facepage_get_flash_res_retry", null, null);
        // 重试
        task.page.isRetry = true;
        // The page is flagged as retrying before it is switched to state 2 and restartVerify is
        // called.
        task.page.stateHandler.switchState(2);
        task.page.restartVerify();
        AppMethodBeat.o(40172);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(40175);
        // wa
        KycWaSDK.getInstance().trackCustomKVEvent(task.page.getActivity(),
                "facepage_get_flash_res_quit", null, null);
        // The error fields are passed in the order code, detail, message, extra. This differs from
        // the constructor order of ShowErrorDialogTask (message, code, detail, extra).
        task.page.finishWithError(task.code, task.detail, task.message, task.extra);
        AppMethodBeat.o(40175);
    }
}
