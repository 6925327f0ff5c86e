/*
 * Declares the view fields of the failure status dialog (confirm button, status icon and content
 * text) and the static factories that build its binding. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart inflates or binds R.layout.dialog_status_failure through ViewDataBinding.
 * Subclasses pass in the actual views through the protected constructor, and the fields are final,
 * so they stay fixed after binding.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogStatusFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed unchanged to
   * ViewDataBinding.
   */
  protected DialogStatusFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivStatus, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogStatusFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatusFailureBinding>inflateInternal(inflater, R.layout.dialog_status_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogStatusFailureBinding>inflateInternal(inflater, R.layout.dialog_status_failure, null, false, component);
  }

  public static DialogStatusFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and layout is cast to this type, so it must be a
    // DialogStatusFailureBinding or the cast throws.
    return (DialogStatusFailureBinding)bind(component, view, R.layout.dialog_status_failure);
  }
}
