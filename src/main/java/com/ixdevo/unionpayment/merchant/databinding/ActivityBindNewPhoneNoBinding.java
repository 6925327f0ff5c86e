/*
 * Declares the view fields and factory methods for the activity_bind_new_phone_no data binding
 * layout: a confirm button, SMS code and new phone number inputs, and a code-send text view. The
 * class is abstract, and every inflate and bind overload hands the work to ViewDataBinding with
 * this layout's ID, which produces the concrete binding. Overloads without a component argument
 * pass DataBindingUtil's default component, while the deprecated ones take the component from the
 * caller.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityBindNewPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final EditText etNewPhoneNo;

  @NonNull
  public final TextView tvCodeSend;

  /**
   * Subclasses supply views that have already been found; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityBindNewPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, EditText edtSmsCode, EditText etNewPhoneNo, TextView tvCodeSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.edtSmsCode = edtSmsCode;
    this.etNewPhoneNo = etNewPhoneNo;
    this.tvCodeSend = tvCodeSend;
  }

  @NonNull
  public static ActivityBindNewPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so it behaves like the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindNewPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindNewPhoneNoBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindNewPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindNewPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindNewPhoneNoBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone_no, null, false, component);
  }

  public static ActivityBindNewPhoneNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindNewPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind, which uses the layout ID to decide which
    // binding to build for the view.
    return (ActivityBindNewPhoneNoBinding)bind(component, view, R.layout.activity_bind_new_phone_no);
  }
}
