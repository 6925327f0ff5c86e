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

/**
 * Data-binding base for save_pay_device_qr_code. The concrete subclass maps the views, and this
 * class only exposes them.
 */
public abstract class SavePayDeviceQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDeviceInfo;

    protected SavePayDeviceQrCodeBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ivQrCode = imageView;
        this.tvAmount = textView;
        this.tvDeviceInfo = textView2;
    }

    @NonNull
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default component. The overload that takes a component is deprecated.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal attaches to viewGroup itself when z is true. The result is cast to this
        // type, so the layout id and class must match.
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.save_pay_device_qr_code, viewGroup, z, obj);
    }

    @NonNull
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavePayDeviceQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.save_pay_device_qr_code, null, false, obj);
    }

    public static SavePayDeviceQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavePayDeviceQrCodeBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view is checked against this layout id, and the cast to this type depends on that.
        return (SavePayDeviceQrCodeBinding) ViewDataBinding.bind(obj, view, R.layout.save_pay_device_qr_code);
    }
}
