/*
 * Gives typed access to the four views of the dialog_sms_code layout, etGraphCode, ivGraphCode,
 * tvCancel and tvConfirm, and builds that binding by inflating the layout or by wrapping a view
 * already inflated from it. Every factory passes the layout id to the data binding library itself,
 * and the overloads without a component use the library's default one.
 */
package com.ixdevo.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.R;

public abstract class DialogSmsCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etGraphCode;

  @NonNull
  public final ImageView ivGraphCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes the views in the order of the slots it registers, 1 through 4; swapping
   * two arguments of the same type, such as the two TextViews, would still compile but wire cancel
   * and confirm the wrong way round.
   */
  protected DialogSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGraphCode, ImageView ivGraphCode, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphCode = etGraphCode;
    this.ivGraphCode = ivGraphCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsCodeBinding>inflateInternal(inflater, R.layout.dialog_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a container.
    return ViewDataBinding.<DialogSmsCodeBinding>inflateInternal(inflater, R.layout.dialog_sms_code, null, false, component);
  }

  public static DialogSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmsCodeBinding)bind(component, view, R.layout.dialog_sms_code);
  }
}
