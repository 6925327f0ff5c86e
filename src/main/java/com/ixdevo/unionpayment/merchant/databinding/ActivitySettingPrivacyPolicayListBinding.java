/*
 * Gives typed access to the seven CustomUniversalLayout rows of the
 * activity_setting_privacy_policay_list layout on top of ViewDataBinding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each
 * with R.layout.activity_setting_privacy_policay_list. The overloads without a component pass
 * DataBindingUtil's default one. Being abstract, the class is only instantiated through a subclass
 * that supplies all seven views to the protected constructor.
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

public abstract class ActivitySettingPrivacyPolicayListBinding extends ViewDataBinding {

    /**
     * All seven parameters share one type, so a subclass that passes them out of this order still
     * compiles but binds fields to the wrong rows.
     */
    protected ActivitySettingPrivacyPolicayListBinding(
            Object bindingComponent, View root, int localFieldCount,
            CustomUniversalLayout culAppPermission,
            CustomUniversalLayout culManagerPermission,
            CustomUniversalLayout culPersonalInfo,
            CustomUniversalLayout culPrivacyPolicy,
            CustomUniversalLayout culThirdSdk,
            CustomUniversalLayout culUserAgreement,
            CustomUniversalLayout culUserInfo) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.culAppPermission = culAppPermission;
        this.culManagerPermission = culManagerPermission;
        this.culPersonalInfo = culPersonalInfo;
        this.culPrivacyPolicy = culPrivacyPolicy;
        this.culThirdSdk = culThirdSdk;
        this.culUserAgreement = culUserAgreement;
        this.culUserInfo = culUserInfo;
    }

    @NonNull
    public final CustomUniversalLayout culAppPermission;

    @NonNull
    public final CustomUniversalLayout culManagerPermission;

    @NonNull
    public final CustomUniversalLayout culPersonalInfo;

    @NonNull
    public final CustomUniversalLayout culPrivacyPolicy;

    @NonNull
    public final CustomUniversalLayout culThirdSdk;

    @NonNull
    public final CustomUniversalLayout culUserAgreement;

    @NonNull
    public final CustomUniversalLayout culUserInfo;

    @NonNull
    public static ActivitySettingPrivacyPolicayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPrivacyPolicayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPrivacyPolicayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingcomponent) {
        // Passes a null root and false, so the result matches the one-argument overload apart from
        // the component.
        return ViewDataBinding.<ActivitySettingPrivacyPolicayListBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_policay_list, null, false, bindingcomponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPrivacyPolicayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingcomponent) {
        return ViewDataBinding.<ActivitySettingPrivacyPolicayListBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_policay_list, root, attachToRoot, bindingcomponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating again.
     */
    public static ActivitySettingPrivacyPolicayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPrivacyPolicayListBinding bind(@NonNull View view, @Nullable Object bindingcomponent) {
        // The cast assumes the binding found for view belongs to this layout.
        return (ActivitySettingPrivacyPolicayListBinding)bind(bindingcomponent, view, R.layout.activity_setting_privacy_policay_list);
    }
}
