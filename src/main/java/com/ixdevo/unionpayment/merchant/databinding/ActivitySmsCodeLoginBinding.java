/*
 * Holds typed references to the views of the activity_sms_code_login layout: phone and code
 * inputs, the send-code text, two buttons, logo and background images, the version text, and the
 * nested agreement binding. The static inflate and bind methods create an instance, or attach one
 * to a view, through ViewDataBinding, which picks the concrete subclass for the layout id. The
 * protected constructor only stores the views it is handed, so the subclass decides where each one
 * comes from.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySmsCodeLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btSmsCodeLogin;

    @NonNull
    public final EditText edtSmsCode;

    @NonNull
    public final EditText etPhoneNum;

    /**
     * A binding for the included agreement layout rather than a plain view; the subclass registers
     * it so that changes in it reach this binding.
     */
    @NonNull
    public final IncludeAgreementBinding includeAgreement;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivLoginBg;

    @NonNull
    public final LinearLayout llPhonePw;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvCodeSend;

    @NonNull
    public final Button tvPwdLogin;

    /**
     * The base constructor runs first, then each view is stored once in a final field;
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivitySmsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSmsCodeLogin, EditText edtSmsCode, EditText etPhoneNum,
            IncludeAgreementBinding includeAgreement, ImageView ivAppLogo, ImageView ivLoginBg,
            LinearLayout llPhonePw, TextView tvAppVersion, TextView tvCodeSend, Button tvPwdLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSmsCodeLogin = btSmsCodeLogin;
        this.edtSmsCode = edtSmsCode;
        this.etPhoneNum = etPhoneNum;
        this.includeAgreement = includeAgreement;
        this.ivAppLogo = ivAppLogo;
        this.ivLoginBg = ivLoginBg;
        this.llPhonePw = llPhonePw;
        this.tvAppVersion = tvAppVersion;
        this.tvCodeSend = tvCodeSend;
        this.tvPwdLogin = tvPwdLogin;
    }

    @NonNull
    public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivitySmsCodeLoginBinding>inflateInternal(inflater, R.layout.activity_sms_code_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and defers to the two-argument overload, which inflates
        // without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the returned root has no parent layout
        // params.
        return ViewDataBinding.<ActivitySmsCodeLoginBinding>inflateInternal(inflater, R.layout.activity_sms_code_login, null, false, component);
    }

    public static ActivitySmsCodeLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it, so the view must be the root of
        // activity_sms_code_login.
        return (ActivitySmsCodeLoginBinding)bind(component, view, R.layout.activity_sms_code_login);
    }
}
