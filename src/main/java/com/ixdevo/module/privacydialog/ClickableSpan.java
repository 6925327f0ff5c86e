/*
 * Link-style span that draws its text in a given color with no underline, and on each click
 * records the click with the tracking helper before passing the view to a supplied listener.
 */
package com.ixdevo.module.privacydialog;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class ClickableSpan extends android.text.style.ClickableSpan {
    private final int highlightColor;
    @NonNull
    private final View.OnClickListener onClickListener;

    public ClickableSpan(int highlightColor, @NonNull View.OnClickListener onClickListener) {
        this.highlightColor = highlightColor;
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        AppMethodBeat.i(10127);
        ds.setColor(highlightColor);
        // The underline is turned off, so only the color marks the link.
        ds.setUnderlineText(false);
        AppMethodBeat.o(10127);
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppMethodBeat.i(10129);
        YkAutoTrackHelper.trackViewOnClick(widget);
        onClickListener.onClick(widget);
        AppMethodBeat.o(10129);
    }
}
