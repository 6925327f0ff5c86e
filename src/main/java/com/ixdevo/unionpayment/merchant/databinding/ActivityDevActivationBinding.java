/*
 * Declares the data-binding base for the device activation layout, which exposes a confirm button,
 * a title bar, a code text and a tips text as final fields. Every inflate and bind overload
 * resolves to the data-binding library's inflateInternal or bind with this layout's id. Those
 * calls return the concrete subclass set up for the layout, and the subclass supplies the views
 * through the protected constructor.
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

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityDevActivationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CustomTitleView toolBar;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvTips;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch; the view
     * arguments come from the subclass's bindings array.
     */
    protected ActivityDevActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnConfirm, CustomTitleView toolBar, TextView tvCode,
                                           TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.toolBar = toolBar;
        this.tvCode = tvCode;
        this.tvTips = tvTips;
    }

    /**
     * Uses the default binding component; parent and attachToRoot have the usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityDevActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_dev_activation and lets the library create the binding, passing along the
     * given component.
     */
    @Deprecated
    @NonNull
    public static ActivityDevActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dev_activation, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated view is not attached to anything.
     */
    @NonNull
    public static ActivityDevActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDevActivationBinding>inflateInternal(inflater, R.layout.activity_dev_activation, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityDevActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevActivationBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks that the view was inflated from activity_dev_activation, and casts the result to
        // this type.
        return (ActivityDevActivationBinding) bind(component, view, R.layout.activity_dev_activation);
    }
}
