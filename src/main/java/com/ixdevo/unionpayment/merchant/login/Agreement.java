/*
 * Turns the agreement sentence under the login form into text where two quoted snippets, the
 * merchant agreement and the privacy policy, are shown in the primary colour and open their page
 * in SimpleWebActivity when tapped.
 */
package com.ixdevo.unionpayment.merchant.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding;
import com.ixdevo.unionpayment.merchant.web.SimpleWebActivity;

public final class Agreement {

    public static void setCheckBoxAgreement(IncludeAgreementBinding dataBinding) {
        AppMethodBeat.i(8670);
        Context context = dataBinding.getRoot().getContext();
        //字段串
        String fullString = context.getString(R.string.i_have_read_and_agree_to_the_agreement);
        String merchantsDeal = context.getString(R.string.quotation_marks_merchants_deal);
        String privacyPolicy = context.getString(R.string.quotation_marks_privacy_policy);

        SpannableString spannableString = new SpannableString(fullString);

        // The first snippet links to a fixed page; the second takes its address from H5Const.
        setCheckAgreementSpan(context, spannableString, fullString, merchantsDeal, "https" +
            "://h5.merchant.example/help/agreement.html");
        setCheckAgreementSpan(context, spannableString, fullString, privacyPolicy, H5Const.getPrivacyAgreement());

        dataBinding.tvAgreement.setText(spannableString);
        //设置可点击
        dataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        AppMethodBeat.o(8670);
    }

    private static void setCheckAgreementSpan(Context context, SpannableString span, String fullString,
                                              String snippet, final String url) {
        AppMethodBeat.i(8672);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of a range extends the span,
        // while text inserted at its start does not.
        final int DEFAULT_FLAGS = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        // Only the first occurrence is marked, and the snippet must occur in fullString, otherwise
        // index1 is -1 and setSpan throws IndexOutOfBoundsException. Example: a snippet of length
        // 6 found at index 10 spans 10 to 16.
        int index1 = fullString.indexOf(snippet);
        int index2 = index1 + snippet.length();
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                AppMethodBeat.i(8516);
                YkAutoTrackHelper.trackViewOnClick(v);
                SimpleWebActivity.open(v.getContext(), url);
                AppMethodBeat.o(8516);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Does not call super, so neither the default underline nor the link colour is
                // applied; the ForegroundColorSpan below supplies the colour.
                AppMethodBeat.i(8518);
                ds.setUnderlineText(false);
                AppMethodBeat.o(8518);
            }
        }, index1, index2, DEFAULT_FLAGS);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            index1, index2, DEFAULT_FLAGS);
        AppMethodBeat.o(8672);
    }
}
