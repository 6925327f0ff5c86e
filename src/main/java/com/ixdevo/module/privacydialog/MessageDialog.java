/*
 * Non-cancelable two-button dialog that shows a message, with the button labels bolded and
 * blackened where they appear in it. Callers set the labels and an optional layout before show(),
 * because onCreate reads them once when the dialog is first shown. After that, the setters no
 * longer change the buttons. Each button click is recorded by the tracking helper and then passed
 * to the matching listener with this dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog
 * does not dismiss itself, so the listeners must do that.
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class MessageDialog extends Dialog {

    private final int primaryColor;
    @Nullable
    private final String message;
    @NonNull
    private final DialogInterface.OnClickListener positiveListener;
    @NonNull
    private final DialogInterface.OnClickListener negativeListener;

    private TextView tvMessage;
    private String tvNegativeName = "拒绝";
    private String tvPositiveName = "同意";
    private TextView tvNegative;
    private TextView tvPositive;
    /**
     * Any value not above zero, including the default -1, makes onCreate use the module's own
     * message layout. A replacement layout needs views with the ids tvMessage, tvPositive and
     * tvNegative.
     */
    private int layoutResId = -1;

    public MessageDialog(@NonNull Context context, int primaryColor, @Nullable String message,
                         @NonNull DialogInterface.OnClickListener positiveListener,
                         @NonNull DialogInterface.OnClickListener negativeListener
    ) {
        super(context, R.style.customDialog);
        this.primaryColor = primaryColor;
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(10136);
        super.onCreate(savedInstanceState);
        setContentView(layoutResId > 0 ? layoutResId : R.layout.module_permission_dialog_message);
        //点击空白处不消失
        setCancelable(false);

        tvMessage = findViewById(R.id.tvMessage);
        //positive
        tvPositive = findViewById(R.id.tvPositive);
        // Only the positive button gets the rounded primary-color background; the negative button
        // keeps the layout's own styling.
        tvPositive.setBackground(getGradientDrawable());
        tvPositive.setOnClickListener(v -> {
            AppMethodBeat.i(10146);
            YkAutoTrackHelper.trackViewOnClick(v);
            positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            AppMethodBeat.o(10146);
        });
        tvPositive.setText(tvPositiveName);
        //negative
        tvNegative = findViewById(R.id.tvNegative);
        tvNegative.setOnClickListener(v -> {
            AppMethodBeat.i(10144);
            YkAutoTrackHelper.trackViewOnClick(v);
            negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            AppMethodBeat.o(10144);
        });
        tvNegative.setText(tvNegativeName);

        //message
        setMessage();
        AppMethodBeat.o(10136);
    }

    /**
     * Builds a new rectangle filled with primaryColor, with its corner radius taken from the
     * dimen_6dp resource, which getDimension returns already in pixels.
     */
    private GradientDrawable getGradientDrawable() {
        AppMethodBeat.i(10137);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(primaryColor);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));
        AppMethodBeat.o(10137);
        return gradientDrawable;
    }

    private void setMessage() {
        AppMethodBeat.i(10139);
        try {
            // Only the first occurrence of each label is styled. If a label is missing, indexOf
            // returns -1; for a two-character label that gives the range -1..1, which makes
            // setSpan throw, so the catch below shows the message unstyled. A null message fails
            // here in the same way.
            int positiveStart = message.indexOf(tvPositiveName);
            int positiveEnd = tvPositiveName.length() + positiveStart;
            int negativeStart = message.indexOf(tvNegativeName);
            int negativeEnd = tvNegativeName.length() + negativeStart;
            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), positiveStart, positiveEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), negativeStart, negativeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), positiveStart, positiveEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), negativeStart, negativeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessage.setText(spannableString);
        } catch (Exception e) {
            tvMessage.setText(message);
        }
        AppMethodBeat.o(10139);
    }

    /**
     * Replaces the text with plain, unstyled text. It uses tvMessage, which onCreate sets, so it
     * applies once the dialog has been shown.
     */
    public void setMessage(String message) {
        AppMethodBeat.i(10141);
        tvMessage.setText(message);
        AppMethodBeat.o(10141);
    }

    /**
     * Call before show(). onCreate reads the label both for the button text and to find the span
     * to style in the message.
     */
    public void setPositiveName(String positiveName) {
        tvPositiveName = positiveName;
    }

    public void setNegativeName(String negativeName) {
        tvNegativeName = negativeName;
    }
}
