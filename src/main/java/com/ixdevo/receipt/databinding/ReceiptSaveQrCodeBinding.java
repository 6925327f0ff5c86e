/*
 * Binds the receipt_save_qr_code layout: seven views are held as final fields that subclasses fill
 * through the protected constructor. Every static factory passes the fixed layout id
 * R.layout.receipt_save_qr_code to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ReceiptSaveQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctToSaveQrCode;

  @NonNull
  public final ImageView ivSaveIconAli;

  @NonNull
  public final ImageView ivSaveIconWx;

  @NonNull
  public final ImageView ivToSaveQrCode;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView receiptName;

  @NonNull
  public final TextView tvSaveQrCodeNumber;

  /**
   * _localFieldCount is how many observable local fields the parent should track, and
   * ReceiptSaveQrCodeBindingImpl passes 0. Each view argument is stored unchanged, so the fields
   * are only as non-null as the caller's arguments.
   */
  protected ReceiptSaveQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctToSaveQrCode, ImageView ivSaveIconAli, ImageView ivSaveIconWx,
      ImageView ivToSaveQrCode, TextView merchantName, TextView receiptName,
      TextView tvSaveQrCodeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctToSaveQrCode = ctToSaveQrCode;
    this.ivSaveIconAli = ivSaveIconAli;
    this.ivSaveIconWx = ivSaveIconWx;
    this.ivToSaveQrCode = ivToSaveQrCode;
    this.merchantName = merchantName;
    this.receiptName = receiptName;
    this.tvSaveQrCodeNumber = tvSaveQrCodeNumber;
  }

  @NonNull
  public static ReceiptSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without their own DataBindingComponent get the one
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the result needs no cast at the call
    // site.
    return ViewDataBinding.<ReceiptSaveQrCodeBinding>inflateInternal(inflater, R.layout.receipt_save_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ReceiptSaveQrCodeBinding>inflateInternal(inflater, R.layout.receipt_save_qr_code, null, false, component);
  }

  public static ReceiptSaveQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptSaveQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, so the cast
    // is needed. It fails if the view was not inflated from this layout's binding.
    return (ReceiptSaveQrCodeBinding)bind(component, view, R.layout.receipt_save_qr_code);
  }
}
