/*
 * Typed view holder for the activity_add_account_retrieve_pwd layout. It exposes the layout's
 * login button, five CustomUniversalLayout inputs, the title view and the SMS text view as final
 * fields. Static factories either inflate the layout or attach to a view tree that is already
 * inflated. Each overload without a component forwards with DataBindingUtil.getDefaultComponent(),
 * and the final step hands the layout id to ViewDataBinding, which returns the binding mapped to
 * that layout. The fields are set once, in the protected constructor, so a binding keeps pointing
 * at the view tree it was built from.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAddAccountRetrievePwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDoLogin;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culAccount;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culNewPwd;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culNewPwdAgain;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culPhone;
    @NonNull
    public final com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culSmsCode;
    @NonNull
    public final com.ixdevo.base.widget.CustomTitleView toolBar;
    @NonNull
    public final android.widget.TextView tvSmsLogin;
    /**
     * Only the subclass calls this, passing views it has already looked up in the inflated tree.
     * The parameters follow the alphabetical order of the field names (btnDoLogin, culAccount,
     * culNewPwd and so on), not their order in the layout. _localFieldCount is passed straight to
     * ViewDataBinding as the number of tracked observable fields.
     */
    protected ActivityAddAccountRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDoLogin, com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culAccount
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culNewPwd, com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culNewPwdAgain
        , com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culPhone, com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout culSmsCode
        , com.ixdevo.base.widget.CustomTitleView toolBar, android.widget.TextView tvSmsLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoLogin = btnDoLogin;
        this.culAccount = culAccount;
        this.culNewPwd = culNewPwd;
        this.culNewPwdAgain = culNewPwdAgain;
        this.culPhone = culPhone;
        this.culSmsCode = culSmsCode;
        this.toolBar = toolBar;
        this.tvSmsLogin = tvSmsLogin;
    }

    @NonNull
    public static ActivityAddAccountRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAccountRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_add_account_retrieve_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddAccountRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAccountRetrievePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAccountRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_add_account_retrieve_pwd, null, false, component);
    }
    /**
     * The view must be the root of an inflation of activity_add_account_retrieve_pwd, because the
     * binding is chosen by that layout id.
     */
    public static ActivityAddAccountRetrievePwdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAccountRetrievePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to the abstract type. The actual object is whatever binding ViewDataBinding
        // resolves for this layout id.
        return (ActivityAddAccountRetrievePwdBinding)bind(component, view, R.layout.activity_add_account_retrieve_pwd);
    }
}
