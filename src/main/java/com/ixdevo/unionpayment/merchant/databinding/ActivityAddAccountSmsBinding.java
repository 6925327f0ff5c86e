/*
 * Typed view holder for the activity_add_account_sms layout. It exposes the login and SMS buttons,
 * two CustomUniversalLayout inputs, and the nested IncludeAgreementBinding for the included
 * agreement layout. The static inflate and bind overloads use the default component when none is
 * given, then pass the layout id to ViewDataBinding, which builds the concrete binding. Because
 * includeAgreement is itself a binding, callers reach the included layout's views through it, not
 * through this class.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAddAccountSmsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDoLogin;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culPhone;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culSmsCode;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding includeAgreement;
    @NonNull
    public final android.widget.Button tvSmsLogin;
    /**
     * Only the subclass calls this. The parameters follow the alphabetical order of the field
     * names. _localFieldCount counts the observed entries, which here include the nested agreement
     * binding.
     */
    protected ActivityAddAccountSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDoLogin, com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culPhone
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culSmsCode, com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding includeAgreement
        , android.widget.Button tvSmsLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoLogin = btnDoLogin;
        this.culPhone = culPhone;
        this.culSmsCode = culSmsCode;
        this.includeAgreement = includeAgreement;
        this.tvSmsLogin = tvSmsLogin;
    }

    @NonNull
    public static ActivityAddAccountSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAccountSmsBinding>inflateInternal(inflater, R.layout.activity_add_account_sms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddAccountSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAccountSmsBinding>inflateInternal(inflater, R.layout.activity_add_account_sms, null, false, component);
    }
    /**
     * The view must be the root of an activity_add_account_sms inflation, because the binding is
     * picked by that layout id.
     */
    public static ActivityAddAccountSmsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAccountSmsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddAccountSmsBinding)bind(component, view, R.layout.activity_add_account_sms);
    }
}
