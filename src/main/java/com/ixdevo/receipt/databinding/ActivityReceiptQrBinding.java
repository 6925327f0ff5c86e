/*
 * Declares the abstract binding for R.layout.activity_receipt_qr, holding five final view
 * references: three TextViews, a FrameLayout and an ImageView. A subclass passes them once to the
 * protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and each bind overload attaches to an already-inflated root. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ActivityReceiptQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final FrameLayout flDownQrCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final TextView receiptTitle;

  /**
   * Each argument is stored unchanged; its position must match the field it fills, because all
   * three TextViews share one type and a swap would not be caught.
   */
  protected ActivityReceiptQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceCode, FrameLayout flDownQrCode, ImageView ivQrCode, TextView merchantTitle,
      TextView receiptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCode = deviceCode;
    this.flDownQrCode = flDownQrCode;
    this.ivQrCode = ivQrCode;
    this.merchantTitle = merchantTitle;
    this.receiptTitle = receiptTitle;
  }

  /**
   * The default component is used, and the result joins root only if attachToRoot is true.
   */
  @NonNull
  public static ActivityReceiptQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptQrBinding>inflateInternal(inflater, R.layout.activity_receipt_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ActivityReceiptQrBinding>inflateInternal(inflater, R.layout.activity_receipt_qr, null, false, component);
  }

  public static ActivityReceiptQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root that was inflated from R.layout.activity_receipt_qr.
    return (ActivityReceiptQrBinding)bind(component, view, R.layout.activity_receipt_qr);
  }
}
