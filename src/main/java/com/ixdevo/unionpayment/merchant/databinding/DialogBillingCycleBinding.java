/*
 * Holds typed references to the billing cycle dialog: two Buttons and four text views. It offers
 * static entry points that inflate R.layout.dialog_billing_cycle or bind an existing view of it.
 * All overloads resolve to inflateInternal or bind with that layout id. The no-component forms
 * supply DataBindingUtil.getDefaultComponent(). The Button fields tvCancel and tvConfirm must be
 * Buttons in the XML, because DialogBillingCycleBindingImpl casts to that type.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogBillingCycleBinding extends ViewDataBinding {
    @NonNull
    public final Button tvCancel;
    @NonNull
    public final Button tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    /**
     * btn_settlement_apply_cancel is stored as tvCancel and btn_settlement_apply_confirm as
     * tvConfirm. The callers pass them in that order, as slots 5 and 6.
     */
    protected DialogBillingCycleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btn_settlement_apply_cancel,
        Button btn_settlement_apply_confirm, TextView tvContent, TextView tvTips1,
        TextView tvTips2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = btn_settlement_apply_cancel;
        this.tvConfirm = btn_settlement_apply_confirm;
        this.tvContent = tvContent;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBillingCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBillingCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attach, so the returned root view stays detached until the
        // caller adds it.
        return ViewDataBinding
            .<DialogBillingCycleBinding>inflateInternal(inflater, R.layout.dialog_billing_cycle,
                null, false, component);
    }

    @NonNull
    public static DialogBillingCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBillingCycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding
            .<DialogBillingCycleBinding>inflateInternal(inflater, R.layout.dialog_billing_cycle,
                root, attachToRoot, component);
    }

    public static DialogBillingCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBillingCycleBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view was inflated from dialog_billing_cycle with binding tags.
        return (DialogBillingCycleBinding) bind(component, view, R.layout.dialog_billing_cycle);
    }
}
