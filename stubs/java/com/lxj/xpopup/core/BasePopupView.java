// Stand-in for XPopup 2.x (JitPack only, not served): a popup view shown inside a plain android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the dialog that shows this popup; called once, on the first show(). */
    protected abstract Dialog createDialog();

    /** Called when the dialog is on screen (after its buttons exist). */
    protected void onDialogShown(Dialog dialog) {
    }

    public BasePopupView show() {
        if (dialog == null) {
            PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = createDialog();
            dialog.setCancelable(!Boolean.FALSE.equals(info.isDismissOnBackPressed));
            dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(info.isDismissOnTouchOutside));
            dialog.setOnShowListener(d -> {
                onDialogShown(dialog);
                if (info.xPopupCallback != null) {
                    info.xPopupCallback.onShow(this);
                }
            });
            dialog.setOnDismissListener(d -> {
                if (info.xPopupCallback != null) {
                    info.xPopupCallback.onDismiss(this);
                }
                if (info.isDestroyOnDismiss) {
                    dialog = null;
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    protected boolean isAutoDismiss() {
        return popupInfo == null || !Boolean.FALSE.equals(popupInfo.autoDismiss);
    }
}
