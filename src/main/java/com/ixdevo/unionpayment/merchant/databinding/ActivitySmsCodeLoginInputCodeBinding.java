/*
 * Exposes the views of the activity_sms_code_login_input_code layout: the code input, the
 * send-code and tip texts, and the login button. The static inflate and bind methods create an
 * instance, or attach one to an existing view, through ViewDataBinding for that layout id, and the
 * protected constructor stores the views it is given in final fields.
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
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySmsCodeLoginInputCodeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText edtSmsCode;

    @NonNull
    public final TextView tvCodeSend;

    @NonNull
    public final TextView tvSmsSendTip;

    /**
     * Subclasses pass views they found in the mapped tree; the base constructor runs first, then
     * each field is set once.
     */
    protected ActivitySmsCodeLoginInputCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnLogin, EditText edtSmsCode, TextView tvCodeSend,
            TextView tvSmsSendTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtSmsCode = edtSmsCode;
        this.tvCodeSend = tvCodeSend;
        this.tvSmsSendTip = tvSmsSendTip;
    }

    @NonNull
    public static ActivitySmsCodeLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root, if given, only supplies layout params.
        return ViewDataBinding.<ActivitySmsCodeLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code_login_input_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsCodeLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent is null and attach is false, so the view comes back detached.
        return ViewDataBinding.<ActivitySmsCodeLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code_login_input_code, null, false, component);
    }

    public static ActivitySmsCodeLoginInputCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsCodeLoginInputCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must be the root of this layout for the cast to hold.
        return (ActivitySmsCodeLoginInputCodeBinding)bind(component, view, R.layout.activity_sms_code_login_input_code);
    }
}
