/*
 * A non-cancelable dialog that asks the user to accept a privacy policy, either alone or together
 * with a merchant or user agreement. Configuration comes in through the constructor and the
 * setters and is read once, in onCreate. onCreate inflates the layout, formats the message with
 * the app name, turns each document title inside the message into a clickable span, tints the
 * confirm button, and routes both buttons to the supplied listeners. Nothing shown here dismisses
 * the dialog; the listeners receive this dialog with BUTTON_POSITIVE or BUTTON_NEGATIVE and decide
 * what happens next.
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class PrivacyRequestDialog extends Dialog {
    /**
     * Picks the agreement-text variant, and any value other than AGREEMENT1 gets the AGREEMENT2
     * strings.
     */
    public static final int AGREEMENT1 = 0;
    public static final int AGREEMENT2 = 1;
    @NonNull
    private final String name;
    private final int primaryColor;
    private final int highlightColor;
    private final int agreement;

    @NonNull
    private final DialogInterface.OnClickListener positiveListener;
    @NonNull
    private final DialogInterface.OnClickListener negativeListener;
    @NonNull
    private final View.OnClickListener merchantAgreementListener;
    @NonNull
    private final View.OnClickListener privacyPolicyListener;

    /**
     * Null or empty keeps the layout's own button label.
     */
    private String confirmText = null;
    private String denyText = null;
    /**
     * When true, only the privacy text and link appear, and agreement and
     * merchantAgreementListener go unused.
     */
    private boolean isOnlyPrivacy = false;

    public PrivacyRequestDialog(@NonNull Context context,
                                @NonNull String name,
                                int primaryColor,
                                int highlightColor,
                                int agreement,
                                @NonNull View.OnClickListener merchantAgreementListener,
                                @NonNull View.OnClickListener privacyPolicyListener,
                                @NonNull DialogInterface.OnClickListener positiveListener,
                                @NonNull DialogInterface.OnClickListener negativeListener) {
        super(context, R.style.customDialog);
        this.name = name;
        this.primaryColor = primaryColor;
        this.highlightColor = highlightColor;
        this.agreement = agreement;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.merchantAgreementListener = merchantAgreementListener;
        this.privacyPolicyListener = privacyPolicyListener;
    }

    /**
     * Returns this for chaining; it has an effect only if called before the first show, since
     * onCreate applies the text.
     */
    public PrivacyRequestDialog setConfirmText(String _confirmText)
    {
        this.confirmText = _confirmText;
        return this;
    }

    public PrivacyRequestDialog setDenyText(String _denyText)
    {
        this.denyText = _denyText;
        return this;
    }

    /**
     * Like the text setters, it has an effect only before the first show.
     */
    public void setOnlyPrivacy(boolean onlyPrivacy) {
        this.isOnlyPrivacy = onlyPrivacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_permission_dialog_privacy_request);

        // Back presses and taps outside cannot close the dialog, so the user can leave only
        // through one of the two buttons.
        setCancelable(false);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);

        if(confirmText != null && !confirmText.isEmpty())
        {
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            tvConfirm.setText(confirmText);
        }

        if(denyText != null && !denyText.isEmpty())
        {
            TextView tvDeny = findViewById(R.id.tvDeny);
            tvDeny.setText(denyText);
        }

        if (isOnlyPrivacy) {
            tvTitle.setText(R.string.privacy_policy);
            String str         = getContext().getString(R.string.please_read_agreement_and_policy1, name);
            String strPrivacy  = getContext().getString(R.string.privacy_policy_book_name);

            // Finds where the policy title starts inside the formatted message so only that
            // substring becomes a link; for example, a title of length 8 found at index 12 gets a
            // span from 12 to 20, end exclusive.
            int mContentIndexOfPrivacy = str.indexOf(strPrivacy);

            SpannableString spannableString = new SpannableString(str);
            // ClickableSpan is this package's class, built from the highlight color and the
            // listener for the link.
            ClickableSpan clickableSpanPrivacy = new ClickableSpan(highlightColor, privacyPolicyListener);

            spannableString.setSpan(clickableSpanPrivacy, mContentIndexOfPrivacy, mContentIndexOfPrivacy + strPrivacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(spannableString);
            // Without LinkMovementMethod, taps on the spans would not reach their listeners.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            // A rounded rectangle in primaryColor replaces the confirm button's background, with
            // the dimen_6dp corner radius resolved to pixels.
            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColor(primaryColor);
            gd.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));

            TextView tvConfirm = findViewById(R.id.tvConfirm);
            tvConfirm.setBackground(gd);

            tvConfirm.setOnClickListener(view -> {
                YkAutoTrackHelper.trackViewOnClick(view);
                // Passes this dialog instead of the view, so the listener can dismiss it.
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            });

            findViewById(R.id.tvDeny).setOnClickListener(view -> {
                YkAutoTrackHelper.trackViewOnClick(view);
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            });
            // Returning here skips the combined agreement-and-policy setup below.
            return;
        }

        tvTitle.setText(R.string.merchant_agreement_and_privacy_policy);
        // The message and the agreement title use the same agreement check, so the title searched
        // for is the one that appears in that message.
        String str         = getContext().getString(agreement == AGREEMENT1?R.string.please_read_agreement_and_policy:R.string.please_read_agreement_and_policy2, name);
        String strAgreement= getContext().getString(agreement == AGREEMENT1?R.string.merchant_agreement_book_name:R.string.merchant_agreement_book_name2);
        String strPrivacy  = getContext().getString(R.string.privacy_policy_book_name);


        // Each index marks where its own title starts in str, so the two spans are placed apart.
        int mContentIndexOfAgreement = str.indexOf(strAgreement);
        int mContentIndexOfPrivacy   = str.indexOf(strPrivacy);

        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpanAgreement = new ClickableSpan(highlightColor, merchantAgreementListener);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan(highlightColor, privacyPolicyListener);

        spannableString.setSpan(clickableSpanAgreement, mContentIndexOfAgreement, mContentIndexOfAgreement + strAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanPrivacy, mContentIndexOfPrivacy, mContentIndexOfPrivacy + strPrivacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableString);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(primaryColor);
        gd.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setBackground(gd);

        // Same wiring as the privacy-only branch: the confirm button reports BUTTON_POSITIVE with
        // this dialog.
        tvConfirm.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        });

        // The deny button reports BUTTON_NEGATIVE and leaves dismissing to the listener.
        findViewById(R.id.tvDeny).setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        });

    }
}
