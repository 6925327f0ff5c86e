/*
 * Wraps a dialog layout whose LinearLayout root holds two LinearLayout children and a cancel text
 * view, and exposes the root a second time as rlDialog. inflate loads the layout and passes the
 * root to bind, which looks up the three children by id and throws a NullPointerException naming
 * the first missing one. Each method that calls AppMethodBeat.i calls AppMethodBeat.o with the
 * same number before every return or throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogFaceAuthShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLinkShare;

    @NonNull
    public final LinearLayout llWxShare;

    /**
     * Not looked up by id. It refers to the same object that getRoot and getRootLayout return.
     */
    @NonNull
    public final LinearLayout rlDialog;

    @NonNull
    public final TextView tvCancel;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6161);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(6161);
        return rootLayout;
    }

    private DialogFaceAuthShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLinkShare,
            @NonNull LinearLayout llWxShare, @NonNull LinearLayout rlDialog, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llLinkShare = llLinkShare;
        this.llWxShare = llWxShare;
        this.rlDialog = rlDialog;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogFaceAuthShareBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6157);
        DialogFaceAuthShareBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6157);
        return inflate;
    }

    @NonNull
    public static DialogFaceAuthShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6158);
        // The inflater does not attach. A given parent only supplies the root's layout parameters,
        // and the addView below runs only for attachToParent, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_face_auth_share, parent, false);
        if (attachToParent) {parent.addView(root);}
        DialogFaceAuthShareBinding bind = bind(root);
        AppMethodBeat.o(6158);
        return bind;
    }

    @NonNull
    public static DialogFaceAuthShareBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6160);
        // id of the view currently looked up, reported if it is missing
        int i = R.id.ll_link_share;
        // Lookups go ll_link_share, then ll_wx_share, then tv_cancel. The first null stops the
        // chain and reaches the throw.
        LinearLayout llLinkShare = ViewBindings.findChildViewById(rootView, R.id.ll_link_share);
        if (llLinkShare != null) {
            i = R.id.ll_wx_share;
            LinearLayout llWxShare = ViewBindings.findChildViewById(rootView, R.id.ll_wx_share);
            if (llWxShare != null) {
                // the root layout itself is also the rlDialog view
                LinearLayout linearLayout = (LinearLayout) rootView;
                // The root was cast just above, before this lookup. So a root that is not a
                // LinearLayout throws ClassCastException even when tv_cancel is missing.
                i = R.id.tv_cancel;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    DialogFaceAuthShareBinding dialogFaceAuthShareBinding = new DialogFaceAuthShareBinding(linearLayout, llLinkShare, llWxShare, linearLayout, tvCancel);
                    AppMethodBeat.o(6160);
                    return dialogFaceAuthShareBinding;
                }
            }
        }
        // For example, if ll_link_share is found but ll_wx_share is not, i is still
        // R.id.ll_wx_share, and its resource name ends the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        AppMethodBeat.o(6160);
        throw nullPointerException;
    }
}
