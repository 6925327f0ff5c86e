// Stand-in for XPopup 2.x (JitPack only, not served): confirm popup with one text field; the confirm callback gets the typed text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    private final EditText editText;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine(false);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, 0);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        if (!TextUtils.isEmpty(inputContent)) {
            editText.setText(inputContent);
            editText.setSelection(inputContent.length());
        }
        editText.setHint(hint);
        return this;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener) {
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected boolean hasBodyView() {
        return true;
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText.getText().toString().trim());
        }
        if (isAutoDismiss()) {
            dismiss();
        }
    }
}
