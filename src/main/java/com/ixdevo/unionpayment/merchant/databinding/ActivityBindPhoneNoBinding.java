/*
 * Gives typed access to the seven views of the activity_bind_phone_no layout: the phone number and
 * tips text, the SMS code input, and the send, confirm, alternative-method and manager links. The
 * factory methods either inflate that layout or wrap an existing root view, and return the binding
 * the library maps to the layout id. The overloads without a component hand DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityBindPhoneNoBinding extends ViewDataBinding {
  /**
   * buttonConfirm is typed as TextView, not Button, so callers get only TextView methods.
   */
  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final EditText edSmsCode;

  @NonNull
  public final TextView tvBizManager;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes the views in the order of these parameters, which need not match their
   * slot order.
   */
  protected ActivityBindPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonConfirm, EditText edSmsCode, TextView tvBizManager, TextView tvCodeSend,
      TextView tvOtherMethod, TextView tvPhoneNo, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.edSmsCode = edSmsCode;
    this.tvBizManager = tvBizManager;
    this.tvCodeSend = tvCodeSend;
    this.tvOtherMethod = tvOtherMethod;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBindPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityBindPhoneNoBinding>inflateInternal(inflater, R.layout.activity_bind_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the root.
    return ViewDataBinding.<ActivityBindPhoneNoBinding>inflateInternal(inflater, R.layout.activity_bind_phone_no, null, false, component);
  }

  public static ActivityBindPhoneNoBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_bind_phone_no layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the library looks up the binding by the layout id.
    return (ActivityBindPhoneNoBinding)bind(component, view, R.layout.activity_bind_phone_no);
  }
}
