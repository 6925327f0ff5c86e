/*
 * Declares the abstract data-binding type for the save_pay_device_qr_code layout, holding an
 * ImageView and two TextViews as public final fields set through the protected constructor. Every
 * inflate and bind overload routes into ViewDataBinding's internal inflate or bind with this
 * layout id and casts the result. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. SavePayDeviceQrCodeBindingImpl extends this class.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class SavePayDeviceQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDeviceInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
     * subclass passes 0.
     */
    protected SavePayDeviceQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvAmount, TextView tvDeviceInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvAmount = tvAmount;
        this.tvDeviceInfo = tvDeviceInfo;
    }

    @NonNull
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-less overloads look up the default component at each call rather than
        // caching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches to root itself when attachToRoot is true. The result is cast to this
        // type, so the layout id and class must match.
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.save_pay_device_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // params.
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.save_pay_device_qr_code, null, false, component);
    }

    public static SavePayDeviceQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavePayDeviceQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated save_pay_device_qr_code tree; the cast
        // assumes the returned binding is of this type.
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.bind(component, view, R.layout.save_pay_device_qr_code);
    }
}
