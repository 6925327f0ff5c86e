/*
 * Edit text that reports a released back key, caught before the input method sees it, to an
 * optional listener while keeping the normal pre-IME handling.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(@NonNull Context context) {
        super(context);
    }

    public CustomEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, @NonNull KeyEvent event) {
        AppMethodBeat.i(16152);
        // Only the release of back is reported, so one press gives one callback. The super result
        // is ignored and false is returned, so the event keeps propagating.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            if (this.onKeyBoardHideListener != null) {
                this.onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            AppMethodBeat.o(16152);
            return false;
        }
        boolean onKeyPreIme = super.onKeyPreIme(keyCode, event);
        AppMethodBeat.o(16152);
        return onKeyPreIme;
    }

    /**
     * Null by default, meaning no callback; passing null to the setter clears it.
     */
    OnKeyBoardHideListener onKeyBoardHideListener = null;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.onKeyBoardHideListener = listener;
    }

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

}
