/*
 * Declares the view holder for the fixed-amount QR code edit screen: four public final views, each
 * set once by the constructor, and static factories that inflate
 * R.layout.activity_qrcode_fix_amount_edit or bind an existing view through ViewDataBinding. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, and the concrete result is the subclass the data binding library registers for
 * the layout.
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
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityQrcodeFixAmountEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as the app's CustomUniversalLayout, so the Impl's cast of its slot needs that class in
   * the layout.
   */
  @NonNull
  public final CustomUniversalLayout cuFixAmount;

  @NonNull
  public final EditText etFixAmtName;

  @NonNull
  public final TextView tvFixAmtNameNum;

  /**
   * Parameter order is the contract with ActivityQrcodeFixAmountEditBindingImpl, which passes
   * bindings slots 5, 2, 3 and 4 in this order.
   */
  protected ActivityQrcodeFixAmountEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, CustomUniversalLayout cuFixAmount,
      EditText etFixAmtName, TextView tvFixAmtNameNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cuFixAmount = cuFixAmount;
    this.etFixAmtName = etFixAmtName;
    this.tvFixAmtNameNum = tvFixAmtNameNum;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null when it is false.
   */
  @NonNull
  public static ActivityQrcodeFixAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeFixAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeFixAmountEditBinding>inflateInternal(inflater, R.layout.activity_qrcode_fix_amount_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeFixAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeFixAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attach, which leaves placing
    // getRoot() to the caller.
    return ViewDataBinding.<ActivityQrcodeFixAmountEditBinding>inflateInternal(inflater, R.layout.activity_qrcode_fix_amount_edit, null, false, component);
  }

  public static ActivityQrcodeFixAmountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeFixAmountEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id, cast to the abstract type.
    return (ActivityQrcodeFixAmountEditBinding)bind(component, view, R.layout.activity_qrcode_fix_amount_edit);
  }
}
