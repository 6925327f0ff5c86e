/*
 * Gives typed access to the confirm button on the add-cash-point success layout,
 * activity_add_cash_point_succ. The inflate and bind overloads all resolve to this layout id in
 * the data binding library. The non-deprecated overloads look up the default component through
 * DataBindingUtil and forward to the deprecated forms. A subclass provides the button through the
 * protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAddCashPointSuccBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  /**
   * _localFieldCount sizes the parent's observed-field slots; the Impl subclass passes 0.
   */
  protected ActivityAddCashPointSuccBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
  }

  @NonNull
  public static ActivityAddCashPointSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCashPointSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCashPointSuccBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_succ, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCashPointSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCashPointSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAddCashPointSuccBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_succ, null, false, component);
  }

  public static ActivityAddCashPointSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  public static ActivityAddCashPointSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing this binding type for this layout id.
    return (ActivityAddCashPointSuccBinding)bind(component, view, R.layout.activity_add_cash_point_succ);
  }
}
