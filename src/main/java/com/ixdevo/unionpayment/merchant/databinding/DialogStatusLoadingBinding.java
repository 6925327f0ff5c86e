/*
 * Declares the views of the loading status dialog, namely icRmb, ivClose, ivStatus, tvAmount,
 * tvContent and the vgAmount LinearLayout, together with static factories for
 * R.layout.dialog_status_loading. Overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Fields are final and set only by the
 * protected constructor, so they cannot be replaced after binding.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogStatusLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icRmb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vgAmount;

  /**
   * Parameters are in alphabetical order of field name, not layout order; subclasses must pass
   * their views in exactly this order.
   */
  protected DialogStatusLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icRmb, ImageView ivClose, ImageView ivStatus, TextView tvAmount, TextView tvContent,
      LinearLayout vgAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRmb = icRmb;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.vgAmount = vgAmount;
  }

  @NonNull
  public static DialogStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatusLoadingBinding>inflateInternal(inflater, R.layout.dialog_status_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogStatusLoadingBinding>inflateInternal(inflater, R.layout.dialog_status_loading, null, false, component);
  }

  public static DialogStatusLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and layout is cast to this type, so it must be a
    // DialogStatusLoadingBinding or the cast throws.
    return (DialogStatusLoadingBinding)bind(component, view, R.layout.dialog_status_loading);
  }
}
