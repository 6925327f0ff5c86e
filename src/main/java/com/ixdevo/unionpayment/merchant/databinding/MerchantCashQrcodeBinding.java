/*
 * View binding for a screen whose root is a ConstraintLayout holding text views, a button, nested
 * layouts, image views and a CustomTitleView. Both inflate overloads inflate without attaching and
 * then optionally add the root to the parent. bind resolves twenty-one children by id in the order
 * the fields are declared. A missing child aborts with a NullPointerException that names its id.
 * Otherwise the root is stored twice: privately, where getRootView and getRoot return it, and in
 * the public rootView field.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class MerchantCashQrcodeBinding implements ViewBinding {
    /**
     * Holds the root exactly as bind passed it. getRoot and getRootView both return this object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView btToSaveQrCode;

    @NonNull
    public final Button btnApplyQrCode;

    @NonNull
    public final TextView cashierShow;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ConstraintLayout ctNotAnyQrCode;

    @NonNull
    public final ConstraintLayout ctToSaveQrCode;

    @NonNull
    public final ConstraintLayout ctToShowQrCode;

    @NonNull
    public final ImageView ivBlankQrCode;

    @NonNull
    public final ImageView ivToSaveQrCode;

    @NonNull
    public final ImageView ivToShowQrCode;

    @NonNull
    public final LinearLayout llShowQrCodeTop;

    @NonNull
    public final LinearLayout llToShowFixAmount;

    /**
     * Not a child view. bind fills it with the root itself, so it equals getRootView().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTitleView toolBar;

    @NonNull
    public final TextView tvCashier;

    @NonNull
    public final TextView tvNotAnyQrCode;

    @NonNull
    public final TextView tvSaveQrCodeNumber;

    @NonNull
    public final TextView tvShowQrCodeNumber;

    @NonNull
    public final TextView tvToSaveQrCodeFixAmount;

    @NonNull
    public final TextView tvToSaveQrCodeName;

    @NonNull
    public final TextView tvToShowQrCodeFixAmount;

    @NonNull
    public final TextView tvToShowQrCodeName;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5883);
        // Returns the root typed as View. getRootView returns the same object typed as
        // ConstraintLayout.
        ConstraintLayout root = getRootView();
        AppMethodBeat.o(5883);
        return root;
    }

    /**
     * Only bind calls this, once every lookup has succeeded. rootView_ and rootView receive the
     * same object.
     */
    private MerchantCashQrcodeBinding(@NonNull ConstraintLayout rootView_,
            @NonNull TextView btToSaveQrCode, @NonNull Button btnApplyQrCode,
            @NonNull TextView cashierShow, @NonNull LinearLayout content,
            @NonNull ConstraintLayout ctNotAnyQrCode, @NonNull ConstraintLayout ctToSaveQrCode,
            @NonNull ConstraintLayout ctToShowQrCode, @NonNull ImageView ivBlankQrCode,
            @NonNull ImageView ivToSaveQrCode, @NonNull ImageView ivToShowQrCode,
            @NonNull LinearLayout llShowQrCodeTop, @NonNull LinearLayout llToShowFixAmount,
            @NonNull ConstraintLayout rootView, @NonNull CustomTitleView toolBar,
            @NonNull TextView tvCashier, @NonNull TextView tvNotAnyQrCode,
            @NonNull TextView tvSaveQrCodeNumber, @NonNull TextView tvShowQrCodeNumber,
            @NonNull TextView tvToSaveQrCodeFixAmount, @NonNull TextView tvToSaveQrCodeName,
            @NonNull TextView tvToShowQrCodeFixAmount, @NonNull TextView tvToShowQrCodeName) {
        this.rootView_ = rootView_;
        this.btToSaveQrCode = btToSaveQrCode;
        this.btnApplyQrCode = btnApplyQrCode;
        this.cashierShow = cashierShow;
        this.content = content;
        this.ctNotAnyQrCode = ctNotAnyQrCode;
        this.ctToSaveQrCode = ctToSaveQrCode;
        this.ctToShowQrCode = ctToShowQrCode;
        this.ivBlankQrCode = ivBlankQrCode;
        this.ivToSaveQrCode = ivToSaveQrCode;
        this.ivToShowQrCode = ivToShowQrCode;
        this.llShowQrCodeTop = llShowQrCodeTop;
        this.llToShowFixAmount = llToShowFixAmount;
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvCashier = tvCashier;
        this.tvNotAnyQrCode = tvNotAnyQrCode;
        this.tvSaveQrCodeNumber = tvSaveQrCodeNumber;
        this.tvShowQrCodeNumber = tvShowQrCodeNumber;
        this.tvToSaveQrCodeFixAmount = tvToSaveQrCodeFixAmount;
        this.tvToSaveQrCodeName = tvToSaveQrCodeName;
        this.tvToShowQrCodeFixAmount = tvToShowQrCodeFixAmount;
        this.tvToShowQrCodeName = tvToShowQrCodeName;
    }

    /**
     * Returns the root with its ConstraintLayout type and no trace marks, unlike getRoot.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView_;
    }

    @NonNull
    public static MerchantCashQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5853);
        // Delegates with no parent and no attach, so the result is a detached tree.
        MerchantCashQrcodeBinding viewBinding = inflate(inflater, null, false);
        AppMethodBeat.o(5853);
        return viewBinding;
    }

    @NonNull
  public static MerchantCashQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5855);
        // Passing false keeps the returned view as the layout's own top view rather than the
        // parent. That matters because bind casts it to ConstraintLayout.
        View root = inflater.inflate(R.layout.merchant_cash_qrcode, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, gives the same placement as an attaching inflate
            // while still leaving root pointing at the inflated tree.
            parent.addView(root);
        }
        // bind needs the inflated top view to be a ConstraintLayout, because it casts it.
        MerchantCashQrcodeBinding viewBinding =  bind(root);
        AppMethodBeat.o(5855);
        return viewBinding;
    }

    @NonNull
    public static MerchantCashQrcodeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5882);

        int id;
        // left with the id of the first missing view
        missingId: {
        // Writing id before each lookup is what makes the break path report the right view. For
        // example, if content is absent, id still equals R.id.content when control leaves at that
        // break, because no later assignment has run.
        id = R.id.btToSaveQrCode;

            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches.
            TextView btToSaveQrCode = ViewBindings.findChildViewById(rootView, id);
            if (btToSaveQrCode == null) {
                break missingId;
            }
            id = R.id.btnApplyQrCode;
        Button btnApplyQrCode = ViewBindings.findChildViewById(rootView, id);
        if (btnApplyQrCode == null) {
            break missingId;
        }
        id = R.id.cashierShow;

            TextView cashierShow = ViewBindings.findChildViewById(rootView, id);
            if (cashierShow == null) {
                break missingId;
            }
            id = R.id.content;

            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ctNotAnyQrCode;

            ConstraintLayout ctNotAnyQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ctNotAnyQrCode == null) {
                break missingId;
            }
            id = R.id.ctToSaveQrCode;
        ConstraintLayout ctToSaveQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ctToSaveQrCode == null) {
            break missingId;
        }
        id = R.id.ctToShowQrCode;
        ConstraintLayout ctToShowQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ctToShowQrCode == null) {
            break missingId;
        }
        id = R.id.ivBlankQrCode;
        ImageView ivBlankQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ivBlankQrCode == null) {
            break missingId;
        }
        id = R.id.ivToSaveQrCode;
        ImageView ivToSaveQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ivToSaveQrCode == null) {
            break missingId;
        }
        id = R.id.ivToShowQrCode;
        ImageView ivToShowQrCode = ViewBindings.findChildViewById(rootView, id);
        if (ivToShowQrCode == null) {
            break missingId;
        }
        id = R.id.llShowQrCodeTop;
        LinearLayout llShowQrCodeTop = ViewBindings.findChildViewById(rootView, id);
        if (llShowQrCodeTop == null) {
            break missingId;
        }
        id = R.id.llToShowFixAmount;
        LinearLayout llToShowFixAmount = ViewBindings.findChildViewById(rootView, id);
        if (llToShowFixAmount == null) {
            break missingId;
        }

        // This cast runs before the toolBar lookup. A root that is not a ConstraintLayout fails
        // here with a ClassCastException instead of taking the missing-id path.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // The toolBar field is looked up under the resource id tool_bar. This is the one lookup
        // whose id name differs from its field name.
        id = R.id.tool_bar;
        CustomTitleView toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
            break missingId;
        }
        id = R.id.tvCashier;

            TextView tvCashier = ViewBindings.findChildViewById(rootView, id);
            if (tvCashier == null) {
                break missingId;
            }
            id = R.id.tvNotAnyQrCode;
        TextView tvNotAnyQrCode = ViewBindings.findChildViewById(rootView, id);
        if (tvNotAnyQrCode == null) {
            break missingId;
        }
        id = R.id.tvSaveQrCodeNumber;
        TextView tvSaveQrCodeNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvSaveQrCodeNumber == null) {
            break missingId;
        }
        id = R.id.tvShowQrCodeNumber;
        TextView tvShowQrCodeNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvShowQrCodeNumber == null) {
            break missingId;
        }
        id = R.id.tvToSaveQrCodeFixAmount;
        TextView tvToSaveQrCodeFixAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvToSaveQrCodeFixAmount == null) {
            break missingId;
        }
        id = R.id.tvToSaveQrCodeName;
        TextView tvToSaveQrCodeName = ViewBindings.findChildViewById(rootView, id);
        if (tvToSaveQrCodeName == null) {
            break missingId;
        }
        id = R.id.tvToShowQrCodeFixAmount;
        TextView tvToShowQrCodeFixAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvToShowQrCodeFixAmount == null) {
            break missingId;
        }
        id = R.id.tvToShowQrCodeName;
        TextView tvToShowQrCodeName = ViewBindings.findChildViewById(rootView, id);
        // Only a found last view reaches the constructor, because every earlier null has already
        // left the block. The root is passed twice: once for rootView_ and once as rootLayout.
        if (tvToShowQrCodeName != null) {
            MerchantCashQrcodeBinding viewBinding = new MerchantCashQrcodeBinding((ConstraintLayout) rootView, btToSaveQrCode, btnApplyQrCode, cashierShow, content, ctNotAnyQrCode, ctToSaveQrCode, ctToShowQrCode, ivBlankQrCode, ivToSaveQrCode, ivToShowQrCode, llShowQrCodeTop, llToShowFixAmount, rootLayout, toolBar, tvCashier, tvNotAnyQrCode, tvSaveQrCodeNumber, tvShowQrCodeNumber, tvToSaveQrCodeFixAmount, tvToSaveQrCodeName, tvToShowQrCodeFixAmount, tvToShowQrCodeName);
            AppMethodBeat.o(5882);
            return viewBinding;
        }
        }

        // Reached only through a break out of the labeled block. For example, a missing tvCashier
        // produces a message ending in id/tvCashier.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException er = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closes the trace mark before throwing, so the i call at entry is matched with an o call
        // on this exit too.
        AppMethodBeat.o(5882);
        throw er;
    }
}
