/*
 * Declares typed, read-only references to the views of the activity_retrieve_password layout and
 * the static factories that build them. Every factory resolves that layout through
 * ViewDataBinding, either by inflating it with inflateInternal or by binding an existing view with
 * bind, and casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete subclass supplies the views
 * through the protected constructor, which assigns each public field once.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSendVerifyCode;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final LinearLayout llPhonePw;

    @NonNull
    public final TextView tvCallPhone;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments follow the
     * alphabetical order of the fields, not their order in the layout, so a caller must match that
     * order.
     */
    protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSendVerifyCode, Button btnSubmit, EditText etAccount, EditText etNewPassword, EditText etPassword, EditText etPhone, EditText etVerifyCode, LinearLayout llPhonePw, TextView tvCallPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendVerifyCode = btnSendVerifyCode;
        this.btnSubmit = btnSubmit;
        this.etAccount = etAccount;
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.llPhonePw = llPhonePw;
        this.tvCallPhone = tvCallPhone;
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both routes
        // produce the same kind of binding.
        ActivityRetrievePasswordBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root; when it is false,
        // root may be null.
        ActivityRetrievePasswordBinding activityRetrievePasswordBinding = (ActivityRetrievePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, component);
        return activityRetrievePasswordBinding;
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        ActivityRetrievePasswordBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the hierarchy is created detached.
        ActivityRetrievePasswordBinding activityRetrievePasswordBinding = (ActivityRetrievePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, component);
        return activityRetrievePasswordBinding;
    }

    public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
        ActivityRetrievePasswordBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static ActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_retrieve_password hierarchy; that layout id is
        // passed to ViewDataBinding.bind, and the cast expects this type back.
        ActivityRetrievePasswordBinding activityRetrievePasswordBinding = (ActivityRetrievePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_retrieve_password);
        return activityRetrievePasswordBinding;
    }
}
