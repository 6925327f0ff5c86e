/*
 * Binds the popup_home_more_layout view tree: a FrameLayout root holding three LinearLayout
 * entries that callers reach through public final fields. The inflate overloads build the tree
 * from the layout resource and pass it to bind. bind looks up each required child by id and
 * constructs the binding only when all three are present. Instances are immutable after
 * construction. Each public method except getRootView is bracketed by AppMethodBeat entry and exit
 * calls that share one id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class PopupHomeMoreLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout lnPopupDoScan;

    @NonNull
    public final LinearLayout lnPopupHotLin;

    @NonNull
    public final LinearLayout lnPopupQrCode;

    private PopupHomeMoreLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lnPopupDoScan, @NonNull LinearLayout lnPopupHotLin, @NonNull LinearLayout lnPopupQrCode) {
        this.rootView = rootView;
        this.lnPopupDoScan = lnPopupDoScan;
        this.lnPopupHotLin = lnPopupHotLin;
        this.lnPopupQrCode = lnPopupQrCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot meets the ViewBinding contract with a View return type, while getRootView gives
        // the narrower FrameLayout type; both return the same object.
        AppMethodBeat.i(6465);
        FrameLayout root = getRootView();
        AppMethodBeat.o(6465);
        return root;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static PopupHomeMoreLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(6052);
        PopupHomeMoreLayoutBinding inflate = inflate(layoutInflater, null, false);
        AppMethodBeat.o(6052);
        return inflate;
    }

    @NonNull
    public static PopupHomeMoreLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(6156);
        // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
        // done by addView below, which needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.popup_home_more_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        PopupHomeMoreLayoutBinding bind = bind(inflate);
        AppMethodBeat.o(6156);
        return bind;
    }

    @NonNull
    public static PopupHomeMoreLayoutBinding bind(@NonNull View view) {
        AppMethodBeat.i(6455);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view. For example, if lnPopupHotLin is absent, i is R.id.lnPopupHotLin when
        // the checks stop.
        int i = R.id.lnPopupDoScan;
        LinearLayout lnPopupDoScan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnPopupDoScan);
        if (lnPopupDoScan != null) {
            i = R.id.lnPopupHotLin;
            LinearLayout lnPopupHotLin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnPopupHotLin);
            if (lnPopupHotLin != null) {
                i = R.id.lnPopupQrCode;
                LinearLayout lnPopupQrCode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnPopupQrCode);
                if (lnPopupQrCode != null) {
                    // The cast requires the bound view itself to be a FrameLayout, even after all
                    // three children were found.
                    PopupHomeMoreLayoutBinding popupHomeMoreLayoutBinding = new PopupHomeMoreLayoutBinding((FrameLayout) view, lnPopupDoScan, lnPopupHotLin, lnPopupQrCode);
                    AppMethodBeat.o(6455);
                    return popupHomeMoreLayoutBinding;
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(6455);
        throw nullPointerException;
    }
}
