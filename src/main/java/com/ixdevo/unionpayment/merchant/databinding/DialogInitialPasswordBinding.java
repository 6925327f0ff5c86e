/*
 * Declares the data-binding class for a dialog layout with three EditText fields, a close image, a
 * confirm button and a tips text, all set once by the constructor. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_initial_password. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it. The class
 * is abstract, so any returned object is an instance of a concrete subclass.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogInitialPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordConfirm;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvTips;

    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding, then
     * stores the six child views, which are final and cannot be reassigned.
     */
    protected DialogInitialPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etOldPassword, EditText etPassword, EditText etPasswordConfirm, ImageView ivClose,
            Button tvConfirm, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOldPassword = etOldPassword;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogInitialPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Supplies the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInitialPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // Hands the layout id, parent, attach flag and component to
        // ViewDataBinding.inflateInternal. The generic argument types the result, so no cast is
        // needed here.
        return ViewDataBinding.<DialogInitialPasswordBinding>inflateInternal(inflater, R.layout.dialog_initial_password, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInitialPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInitialPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Same as the four-argument form, with no parent and no attaching.
        return ViewDataBinding.<DialogInitialPasswordBinding>inflateInternal(inflater, R.layout.dialog_initial_password, null, false, component);
    }

    public static DialogInitialPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInitialPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class.
        return (DialogInitialPasswordBinding)bind(component, view, R.layout.dialog_initial_password);
    }
}
