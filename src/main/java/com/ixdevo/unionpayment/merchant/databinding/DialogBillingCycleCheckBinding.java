/*
 * Holds typed references to the billing cycle check dialog: cancel and confirm Buttons plus three
 * text views. It exposes static inflate and bind entry points for
 * R.layout.dialog_billing_cycle_check. Every overload resolves to inflateInternal or bind with
 * that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Field types must match the views the binding library maps for this layout, or the subclass's
 * casts fail.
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

public abstract class DialogBillingCycleCheckBinding extends ViewDataBinding {
    @NonNull
    public final Button tvCancel;
    @NonNull
    public final Button tvConfirm;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    /**
     * btn_settlement_apply_cancel becomes tvCancel and btn_settlement_apply_confirm becomes
     * tvConfirm. Callers must pass arguments in this exact order, because tvTips1, tvTips2 and
     * tvTitle share a type and a swap would still compile.
     */
    protected DialogBillingCycleCheckBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btn_settlement_apply_cancel,
        Button btn_settlement_apply_confirm, TextView tvTips1,
        TextView tvTips2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = btn_settlement_apply_cancel;
        this.tvConfirm = btn_settlement_apply_confirm;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBillingCycleCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBillingCycleCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and no attach. The caller must put the returned root
        // into a container.
        return ViewDataBinding
            .<DialogBillingCycleCheckBinding>inflateInternal(inflater,
                R.layout.dialog_billing_cycle_check, null, false, component);
    }

    @NonNull
    public static DialogBillingCycleCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBillingCycleCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<DialogBillingCycleCheckBinding>inflateInternal(inflater,
            R.layout.dialog_billing_cycle_check, root, attachToRoot, component);
    }

    public static DialogBillingCycleCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBillingCycleCheckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view has to come from dialog_billing_cycle_check with binding tags for the lookup to
        // succeed.
        return (DialogBillingCycleCheckBinding) bind(component, view,
        R.layout.dialog_billing_cycle_check);
    }
}
