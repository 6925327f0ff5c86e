/*
 * Exposes the four views of the activity_bind_phone_no_input_manager_pwd layout as typed fields,
 * and offers static factories that either inflate that layout or bind a view tree that already
 * exists. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated overload. That overload does the work through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by the layout id. The result is cast to this abstract type, so
 * the data binding runtime decides which concrete subclass comes back.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Callers reach the views through the public final fields. They are assigned once in the
 * constructor and never change afterwards.
 */
public abstract class ActivityBindPhoneNoInputManagerPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etManagerPassword;
    @NonNull
    public final CustomTitleView toolBar;
    @NonNull
    public final TextView tvManagerPassword;
    @NonNull
    public final Button tvNext;

    /**
     * Only stores the views it receives. The subclass decides which found view fills which
     * parameter, so a wrong cast would surface there and not here.
     */
    protected ActivityBindPhoneNoInputManagerPwdBinding(Object bindingComponent, View view, int localFieldCount, EditText editText, CustomTitleView customTitleView, TextView textView, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.etManagerPassword = editText;
        this.toolBar = customTitleView;
        this.tvManagerPassword = textView;
        this.tvNext = button;
    }

    @NonNull
    public static ActivityBindPhoneNoInputManagerPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component. The view is added to viewGroup only when
        // attachToParent is true; otherwise viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneNoInputManagerPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if R.layout.activity_bind_phone_no_input_manager_pwd maps to a
        // subclass of this type.
        return (ActivityBindPhoneNoInputManagerPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone_no_input_manager_pwd, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityBindPhoneNoInputManagerPwdBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneNoInputManagerPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the runtime check that view belongs to this layout before
        // building the binding.
        return (ActivityBindPhoneNoInputManagerPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_phone_no_input_manager_pwd);
    }

    @NonNull
    public static ActivityBindPhoneNoInputManagerPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument inflate, but with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindPhoneNoInputManagerPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root gets no parent layout parameters until the caller
        // adds it somewhere.
        return (ActivityBindPhoneNoInputManagerPwdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_bind_phone_no_input_manager_pwd, null, false, bindingComponent);
    }
}
