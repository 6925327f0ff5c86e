/*
 * Gives typed access to the six CustomUniversalLayout rows of the activity_security_setting layout
 * on top of ViewDataBinding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_security_setting, and the bind overloads end in ViewDataBinding.bind with that
 * same layout id. The overloads without a component parameter add DataBindingUtil's default
 * component. The class is abstract, so callers get back a subclass that fills every field through
 * the protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivitySecuritySettingBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the six views in exactly this parameter order. They all share one type,
     * so a swapped pair still compiles and silently points a field at the wrong row.
     */
    protected ActivitySecuritySettingBinding(
            Object bindingComponent, View root, int localFieldCount,
            CustomUniversalLayout cuBindMobileNo,
            CustomUniversalLayout cuLoginAccount,
            CustomUniversalLayout cuModifyCasherManagerPwd,
            CustomUniversalLayout cuModifyLgiPwd,
            CustomUniversalLayout cuModifyMcmPwd,
            CustomUniversalLayout culAccountUnregister) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding may track.
        super(bindingComponent, root, localFieldCount);
        this.cuBindMobileNo = cuBindMobileNo;
        this.cuLoginAccount = cuLoginAccount;
        this.cuModifyCasherManagerPwd = cuModifyCasherManagerPwd;
        this.cuModifyLgiPwd = cuModifyLgiPwd;
        this.cuModifyMcmPwd = cuModifyMcmPwd;
        this.culAccountUnregister = culAccountUnregister;
    }

    @NonNull
    public final CustomUniversalLayout cuBindMobileNo;

    @NonNull
    public final CustomUniversalLayout cuLoginAccount;

    @NonNull
    public final CustomUniversalLayout cuModifyCasherManagerPwd;

    @NonNull
    public final CustomUniversalLayout cuModifyLgiPwd;

    @NonNull
    public final CustomUniversalLayout cuModifyMcmPwd;

    @NonNull
    public final CustomUniversalLayout culAccountUnregister;

    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingcomponent) {
        return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, null, false, bindingcomponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingcomponent) {
        return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, root, attachToRoot, bindingcomponent);
    }
    /**
     * Binds a view already inflated from activity_security_setting instead of inflating a new one.
     */
    public static ActivitySecuritySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecuritySettingBinding bind(@NonNull View view, @Nullable Object bindingcomponent) {
        return (ActivitySecuritySettingBinding)bind(bindingcomponent, view, R.layout.activity_security_setting);
    }
}
