/*
 * Abstract binding for the dialog_bind_success layout that holds its status image and three text
 * views as final fields filled in by a subclass constructor. Each inflate or bind overload without
 * a component fetches DataBindingUtil's default component and calls the overload that takes one.
 * That overload hands the layout id to inflateInternal or to ViewDataBinding's bind.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogBindSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGoto;

    @NonNull
    public final TextView tvInfo;

    /**
     * Views arrive in the order a subclass passes them, not in layout order; _localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected  DialogBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStatus
        , TextView tvContent
        , TextView tvGoto
        , TextView tvInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
        this.tvGoto = tvGoto;
        this.tvInfo = tvInfo;
    }




    @NonNull
    public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil
            .getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DialogBindSuccessBinding>inflateInternal(inflater, R.layout.dialog_bind_success, parent, attachToParent, component);
    }
    
    @NonNull
    public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBindSuccessBinding>inflateInternal(inflater, R.layout.dialog_bind_success, null, false, component);
    }
    
    
    public static DialogBindSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for view; the cast assumes view
        // was inflated from dialog_bind_success.
        return (DialogBindSuccessBinding)bind(component, view, R.layout.dialog_bind_success);
    }
}
