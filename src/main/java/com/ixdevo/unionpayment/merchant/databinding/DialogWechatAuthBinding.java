/*
 * Holds references to the six views of the dialog_wechat_auth layout and offers static ways to get
 * an instance, either by inflating that layout or by binding a view already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding. A subclass supplies the views through the
 * protected constructor, and the fields never change after that.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

/**
 * This class provides a basic implementation of {@link ViewDataBinding}, with no variables, and
 * provides static methods to inflate and bind the view.
 */
public abstract class DialogWechatAuthBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * The views arrive in alphabetical field order. _localFieldCount tells the base class how many
   * observable fields to track, and DialogWechatAuthBindingImpl passes 0.
   */
  protected DialogWechatAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalDivider, Button tvCancel, Button tvConfirm, TextView tvContent,
      TextView tvTitle, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDivider = horizontalDivider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static DialogWechatAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWechatAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWechatAuthBinding>inflateInternal(inflater, R.layout.dialog_wechat_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWechatAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWechatAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogWechatAuthBinding>inflateInternal(inflater, R.layout.dialog_wechat_auth, null, false, component);
  }

  public static DialogWechatAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_wechat_auth layout; the base bind is given
    // that layout id to produce the binding.
    return (DialogWechatAuthBinding)bind(component, view, R.layout.dialog_wechat_auth);
  }
}
