/*
 * Exposes the three CustomUniversalLayout rows and the confirm button of the
 * activity_bind_select_store layout as typed fields, with static factories to inflate or bind it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and cast the result to this type. The constructor only records the views, so the concrete
 * subclass decides which found view fills which field.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

/**
 * The field names CuCashSiteSel and CuStoreSelect start with a capital letter because they match
 * view ids of the same spelling.
 */
public abstract class ActivityBindSelectStoreBinding extends ViewDataBinding {
    @NonNull
    public final CustomUniversalLayout CuCashSiteSel;
    @NonNull
    public final CustomUniversalLayout CuStoreSelect;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CustomUniversalLayout cuDeviceName;

    /**
     * Parameters arrive in the order declared here, which need not match the order of slots in the
     * bindings array; the subclass does the reordering.
     */
    protected ActivityBindSelectStoreBinding(Object bindingComponent, View view, int localFieldCount, CustomUniversalLayout CuCashSiteSel, CustomUniversalLayout CuStoreSelect, Button btnConfirm, CustomUniversalLayout cuDeviceName) {
        super(bindingComponent, view, localFieldCount);
        this.CuCashSiteSel = CuCashSiteSel;
        this.CuStoreSelect = CuStoreSelect;
        this.btnConfirm = btnConfirm;
        this.cuDeviceName = cuDeviceName;
    }

    @NonNull
    public static ActivityBindSelectStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component. viewGroup supplies layout parameters, and the view is added
        // to it only when attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindSelectStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Valid only while R.layout.activity_bind_select_store maps to a subclass of this type.
        return (ActivityBindSelectStoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_select_store, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityBindSelectStoreBinding bind(@NonNull View view) {
        // Binds a view tree that was inflated elsewhere from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindSelectStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the runtime pick the matching binding for view.
        return (ActivityBindSelectStoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_select_store);
    }

    @NonNull
    public static ActivityBindSelectStoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindSelectStoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityBindSelectStoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_select_store, null, false, bindingComponent);
    }
}
