/*
 * Typed view holder for fragment_wifi_pwd_config. Every static inflate and bind method ends in the
 * data-binding runtime with this layout id. The concrete FragmentWifiPwdConfigBindingImpl supplies
 * the three views through the protected constructor.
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

import com.ixdevo.unionpayment.merchant.R;

/**
 * Binding for fragment_wifi_pwd_config: the Wi-Fi name, its password and the confirm button.
 */
public abstract class FragmentWifiPwdConfigBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etWifiPwd;

    @NonNull
    public final TextView tvSsid;

    protected FragmentWifiPwdConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btnConfirm, EditText etWifiPwd, TextView tvSsid) {
        // _localFieldCount is the number of observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etWifiPwd = etWifiPwd;
        this.tvSsid = tvSsid;
    }

    @NonNull
    public static FragmentWifiPwdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiPwdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // view itself.
        return inflateInternal(inflater, R.layout.fragment_wifi_pwd_config, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWifiPwdConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiPwdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated root gets no layout params from a container.
        return inflateInternal(inflater, R.layout.fragment_wifi_pwd_config, null, false, component);
    }

    public static FragmentWifiPwdConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWifiPwdConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_wifi_pwd_config, since the result is
        // cast to this type.
        return (FragmentWifiPwdConfigBinding) bind(component, view, R.layout.fragment_wifi_pwd_config);
    }
}
