/*
 * A full-screen dialog with a transparent window, a main hint, a secondary hint and cancel and
 * confirm buttons, built from the dialog_comment_alert layout. Callers set the texts and listeners
 * through the chained setters before show(), since onCreate copies the texts into the views once.
 * Unlike BackHintDialog, this dialog stores the texts as plain String and applies each one only
 * when it is non-null. Any text that was never set leaves the layout's default in place.
 */
package com.ixdevo.module.leloan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.module.leloan.R;

public class CommentAltertDialog extends Dialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvMainHint;
    private TextView tvSecondHint;
    private DialogInterface.OnClickListener confirmClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private String cancelText;
    private String confirmText;
    private String secondHint;
    private String mainHint;

    public CommentAltertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_alert);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvCancel = findViewById(R.id.tv_left);
        tvConfirm = findViewById(R.id.tv_right);
        tvMainHint = findViewById(R.id.tv_main_hint);
        tvSecondHint = findViewById(R.id.tv_second_hint);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // These null checks let the dialog be shown without calling setText, in which case each
        // view keeps the text from the layout.
        if (cancelText != null) tvCancel.setText(cancelText);
        if (confirmText != null) tvConfirm.setText(confirmText);
        if (mainHint != null) tvMainHint.setText(mainHint);
        if (secondHint != null) tvSecondHint.setText(secondHint);
    }

    /**
     * toString() drops any styling spans from the resources, so the texts appear as plain
     * characters. An invalid id throws Resources.NotFoundException, and any fields assigned before
     * it keep their new values.
     */
    public CommentAltertDialog setText(int cancelResId, int confirmResId, int mainHintResId, int secondHintResId) {
        cancelText = getContext().getText(cancelResId).toString();
        confirmText = getContext().getText(confirmResId).toString();
        mainHint = getContext().getText(mainHintResId).toString();
        secondHint = getContext().getText(secondHintResId).toString();
        return this;
    }

    public CommentAltertDialog setConfirmListener(DialogInterface.OnClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public CommentAltertDialog setCancelListener(DialogInterface.OnClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        // The dialog closes before the listener runs. Both buttons pass which = 0, so a caller
        // tells them apart only by which listener was called.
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
