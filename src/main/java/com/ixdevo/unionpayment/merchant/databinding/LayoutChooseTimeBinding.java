/*
 * Declares the data-binding holder for the choose-time layout: a confirm Button and three
 * TextViews, all handed in through the protected constructor. Inflation and binding are delegated
 * to ViewDataBinding and DataBindingUtil rather than done by hand. Each non-deprecated overload
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent() as the binding
 * component.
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

public abstract class LayoutChooseTimeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvEndValue;

    @NonNull
    public final TextView tvStartValue;

    @NonNull
    public final TextView tvTo;

    /**
     * The base constructor receives the binding component, the root view and the count of observed
     * local fields.
     */
    protected LayoutChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, TextView tvEndValue, TextView tvStartValue, TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvEndValue = tvEndValue;
        this.tvStartValue = tvStartValue;
        this.tvTo = tvTo;
    }

    @NonNull
    public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes straight to the inflation call, unlike the view-binding classes above,
        // which attach by hand.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_choose_time under root and casts the resulting
        // binding to this type.
        return ViewDataBinding.<LayoutChooseTimeBinding>inflateInternal(inflater, R.layout.layout_choose_time, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is not attached anywhere.
        return ViewDataBinding.<LayoutChooseTimeBinding>inflateInternal(inflater, R.layout.layout_choose_time, null, false, component);
    }

    public static LayoutChooseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for view against R.layout.layout_choose_time through the base class
        // and casts it to this type.
        return (LayoutChooseTimeBinding)bind(component, view, R.layout.layout_choose_time);
    }
}
