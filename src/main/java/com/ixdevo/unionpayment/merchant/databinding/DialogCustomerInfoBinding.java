/*
 * Abstract binding for the dialog_customer_info layout with one exposed view, the cancel TextView,
 * set by a subclass constructor. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to those that take one. Those pass the layout id to inflateInternal or to
 * ViewDataBinding's bind.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogCustomerInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the subclass here passes
     * 0.
     */
    protected  DialogCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
    }




    @NonNull
    public static DialogCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil
            .getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DialogCustomerInfoBinding>inflateInternal(inflater, R.layout.dialog_customer_info, parent, attachToParent, component);
    }
    
    @NonNull
    public static DialogCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToParent false, so the root comes back unattached.
        return ViewDataBinding.<DialogCustomerInfoBinding>inflateInternal(inflater, R.layout.dialog_customer_info, null, false, component);
    }
    
    
    public static DialogCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_customer_info; the layout id picks the
        // binding class built for it.
        return (DialogCustomerInfoBinding)bind(component, view, R.layout.dialog_customer_info);
    }
}
