/*
 * Abstract binding for the input_bank layout. It holds seven CustomUniversalLayout views and a
 * bindable SettleAccountInfo, and offers static factories that inflate or bind that layout through
 * the data-binding runtime. Subclasses implement setInfo and decide which views show the info's
 * fields. Every factory ends in inflateInternal or bind with R.layout.input_bank, and uses the
 * default binding component when none is passed.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class InputBankBinding extends ViewDataBinding {
  @NonNull
  public final CustomUniversalLayout cuBankAddr;

  @NonNull
  public final CustomUniversalLayout cuBankName;

  @NonNull
  public final CustomUniversalLayout cuBankNode;

  @NonNull
  public final CustomUniversalLayout cuCardNumb;

  @NonNull
  public final CustomUniversalLayout cuPayeeName;

  @NonNull
  public final CustomUniversalLayout cuPhoneNum;

  @NonNull
  public final CustomUniversalLayout culSmsCode;

  /**
   * The subclass's executeBindings reads this field and setInfo writes it, so getInfo returns the
   * last value set, which may be null.
   */
  @Bindable
  protected SettleAccountInfo mInfo;

  protected InputBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalLayout cuBankAddr, CustomUniversalLayout cuBankName,
      CustomUniversalLayout cuBankNode, CustomUniversalLayout cuCardNumb,
      CustomUniversalLayout cuPayeeName, CustomUniversalLayout cuPhoneNum,
      CustomUniversalLayout culSmsCode) {
    // _localFieldCount tells the runtime how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cuBankAddr = cuBankAddr;
    this.cuBankName = cuBankName;
    this.cuBankNode = cuBankNode;
    this.cuCardNumb = cuCardNumb;
    this.cuPayeeName = cuPayeeName;
    this.cuPhoneNum = cuPhoneNum;
    this.culSmsCode = culSmsCode;
  }

  /**
   * The shown implementation stores the value in mInfo, marks it dirty and requests a rebind, so
   * the views update later rather than inside this call.
   */
  public abstract void setInfo(@Nullable SettleAccountInfo info);

  @Nullable
  public SettleAccountInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static InputBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates input_bank and returns the binding the runtime builds for that
    // layout id.
    return ViewDataBinding.<InputBankBinding>inflateInternal(inflater, R.layout.input_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This never attaches to a parent, so callers must add the returned root themselves.
    return ViewDataBinding.<InputBankBinding>inflateInternal(inflater, R.layout.input_bank, null, false, component);
  }

  public static InputBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from input_bank, because the cast assumes the runtime
    // returns an InputBankBinding for that layout id.
    return (InputBankBinding)bind(component, view, R.layout.input_bank);
  }
}
