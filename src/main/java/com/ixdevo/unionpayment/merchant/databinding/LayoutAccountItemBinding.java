/*
 * Wraps one inflated account-row layout, a FrameLayout root holding a header icon, a selection
 * icon, a title bar and six text fields, and hands those views out as public final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both inflate paths end in bind, which resolves each child by id and builds the holder
 * through the private constructor. Every static method and getRoot is bracketed by AppMethodBeat.i
 * and AppMethodBeat.o calls with a matching number, and bind records the exit on both its return
 * and its throw path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutAccountItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imHeaderIcon;

    @NonNull
    public final ImageView ivSelected;

    /**
     * Same object as the root view: bind casts rootView into this field rather than searching for
     * it, so lnItemView and getRoot return one instance.
     */
    @NonNull
    public final FrameLayout lnItemView;

    @NonNull
    public final LinearLayout lnTitleBar;

    @NonNull
    public final TextView tvCashierAccount;

    @NonNull
    public final TextView tvCashierName;

    @NonNull
    public final TextView tvMerchantId;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantRole;

    @NonNull
    public final TextView tvStoreId;

    private LayoutAccountItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imHeaderIcon,
            @NonNull ImageView ivSelected, @NonNull FrameLayout lnItemView, @NonNull LinearLayout lnTitleBar,
            @NonNull TextView tvCashierAccount, @NonNull TextView tvCashierName, @NonNull TextView tvMerchantId,
            @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantRole, @NonNull TextView tvStoreId) {
        this.rootView = rootView;
        this.imHeaderIcon = imHeaderIcon;
        this.ivSelected = ivSelected;
        this.lnItemView = lnItemView;
        this.lnTitleBar = lnTitleBar;
        this.tvCashierAccount = tvCashierAccount;
        this.tvCashierName = tvCashierName;
        this.tvMerchantId = tvMerchantId;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantRole = tvMerchantRole;
        this.tvStoreId = tvStoreId;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        AppMethodBeat.i(5839);
        FrameLayout root = rootView;
        AppMethodBeat.o(5839);
        return root;
    }

    @NonNull
    public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5831);
        LayoutAccountItemBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(5831);
        return binding;
    }

    @NonNull
    public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(5832);
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view. Attaching is then done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutAccountItemBinding binding = bind(root);
        AppMethodBeat.o(5832);
        return binding;
    }

    @NonNull
    public static LayoutAccountItemBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5838);
        // id always holds the last id looked up, so when a lookup fails and the nested ifs fall
        // through, it names the first missing view.
        int id;
        id = R.id.imHeaderIcon;
        // findChildViewById searches only below the root and returns null for every id when
        // rootView is not a ViewGroup, so in that case the error names imHeaderIcon.
        ImageView imHeaderIcon = ViewBindings.findChildViewById(rootView, id);
        if (imHeaderIcon != null) {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected != null) {
                // The item view is the root itself. A root that is not a FrameLayout fails here
                // with ClassCastException instead of the missing-view error.
                FrameLayout lnItemView = (FrameLayout) rootView;
                id = R.id.lnTitleBar;
                LinearLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
                if (lnTitleBar != null) {
                    id = R.id.tvCashierAccount;
                    TextView tvCashierAccount = ViewBindings.findChildViewById(rootView, id);
                    if (tvCashierAccount != null) {
                        id = R.id.tvCashierName;
                        TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
                        if (tvCashierName != null) {
                            id = R.id.tvMerchantId;
                            TextView tvMerchantId = ViewBindings.findChildViewById(rootView, id);
                            if (tvMerchantId != null) {
                                id = R.id.tvMerchantName;
                                TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
                                if (tvMerchantName != null) {
                                    id = R.id.tvMerchantRole;
                                    TextView tvMerchantRole = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMerchantRole != null) {
                                        id = R.id.tvStoreId;
                                        TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
                                        if (tvStoreId != null) {
                                            LayoutAccountItemBinding binding = new LayoutAccountItemBinding((FrameLayout) rootView, imHeaderIcon, ivSelected, lnItemView, lnTitleBar, tvCashierAccount, tvCashierName, tvMerchantId, tvMerchantName, tvMerchantRole, tvStoreId);
                                            AppMethodBeat.o(5838);
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if imHeaderIcon, ivSelected, lnTitleBar and tvCashierAccount are found but
        // tvCashierName is not, id still holds R.id.tvCashierName and the message ends with that
        // entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The trace exit is recorded before throwing, so the entry made at the top of the method
        // is still closed.
        AppMethodBeat.o(5838);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
