/*
 * Declares the views of the success status dialog: btnConfirm, icRmb, ivStatus, tvAmount,
 * tvContent and the vgAmount LinearLayout. It also supplies static factories bound to
 * R.layout.dialog_status_success. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. All
 * view fields are final and set once by the protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogStatusSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView icRmb;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vgAmount;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when passing its
   * mapped views.
   */
  protected DialogStatusSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView icRmb, ImageView ivStatus, TextView tvAmount, TextView tvContent,
      LinearLayout vgAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.icRmb = icRmb;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.vgAmount = vgAmount;
  }

  @NonNull
  public static DialogStatusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatusSuccessBinding>inflateInternal(inflater, R.layout.dialog_status_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogStatusSuccessBinding>inflateInternal(inflater, R.layout.dialog_status_success, null, false, component);
  }

  public static DialogStatusSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and layout is cast to this type, so it must be a
    // DialogStatusSuccessBinding or the cast throws.
    return (DialogStatusSuccessBinding)bind(component, view, R.layout.dialog_status_success);
  }
}
