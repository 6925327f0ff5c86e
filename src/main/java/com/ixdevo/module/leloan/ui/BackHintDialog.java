/*
 * A full-screen confirmation dialog with a transparent window, a main hint, a secondary hint and
 * two buttons. Callers chain setText and the listener setters before show(), because onCreate
 * copies the stored texts into the views only when the dialog is first created. A click on either
 * button dismisses the dialog first and then calls the matching listener, if one was set, with
 * which = 0.
 */
package com.ixdevo.module.leloan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.module.leloan.R;

public class BackHintDialog extends Dialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvMainHint;
    private TextView tvSecondHint;
    private DialogInterface.OnClickListener confirmClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private CharSequence secondHint;
    private CharSequence mainHint;

    public BackHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the window background and stretching the window to MATCH_PARENT leaves all
        // visible framing and placement to the inflated layout.
        setContentView(R.layout.dialog_back_alert);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvCancel = findViewById(R.id.tv_left);
        tvConfirm = findViewById(R.id.tv_right);
        tvMainHint = findViewById(R.id.tv_main_hint);
        tvSecondHint = findViewById(R.id.tv_second_hint);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // The main hint is parsed as HTML so the resource can carry markup. Because mainHint is
        // dereferenced here, setText must run before the dialog is shown. The other three texts
        // are applied as CharSequence, so resource styling is kept.
        tvMainHint.setText(Html.fromHtml(mainHint.toString()));
        tvSecondHint.setText(secondHint);
    }

    /**
     * Resolves all four resource ids at once with getText, which keeps styling spans, and returns
     * this for chaining. An invalid id throws Resources.NotFoundException.
     */
    public BackHintDialog setText(int cancelResId, int confirmResId, int mainHintResId, int secondHintResId) {
        cancelText = getContext().getText(cancelResId);
        confirmText = getContext().getText(confirmResId);
        mainHint = getContext().getText(mainHintResId);
        secondHint = getContext().getText(secondHintResId);
        return this;
    }

    public BackHintDialog setConfirmListener(DialogInterface.OnClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public BackHintDialog setCancelListener(DialogInterface.OnClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        // Dismissing before the callback means a listener that opens another dialog or finishes
        // the activity runs after this dialog is already gone.
        dismiss();
        if (v.getId() == R.id.tv_left) {
            if (cancelClickListener != null)
                cancelClickListener.onClick(this, 0);
        } else if (v.getId() == R.id.tv_right) {
            if (confirmClickListener != null)
                confirmClickListener.onClick(this, 0);
        }
    }
}
