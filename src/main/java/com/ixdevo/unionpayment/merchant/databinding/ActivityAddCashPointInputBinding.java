/*
 * Gives typed access to the views of the add-cash-point input screen: a commit button, a cash
 * point name entry, a list and an account-add row. Every inflate and bind overload ends in the
 * data binding library with the same layout, activity_add_cash_point_input. The non-deprecated
 * overloads take the default component from DataBindingUtil and pass it to the deprecated ones, so
 * only one call shape reaches the library. A subclass supplies the four views through the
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityAddCashPointInputBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set only in the constructor, so a binding stays tied to the
   * view tree it was built from.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CustomUniversalLayout cuCashPointName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomUniversalLayout rlAccountAdd;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it; the Impl
   * subclass passes 0.
   */
  protected ActivityAddCashPointInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, CustomUniversalLayout cuCashPointName, RecyclerView recyclerView,
      CustomUniversalLayout rlAccountAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cuCashPointName = cuCashPointName;
    this.recyclerView = recyclerView;
    this.rlAccountAdd = rlAccountAdd;
  }

  @NonNull
  public static ActivityAddCashPointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCashPointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCashPointInputBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCashPointInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCashPointInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached and without parent layout
    // params, ready to become an activity's content view or be added later.
    return ViewDataBinding.<ActivityAddCashPointInputBinding>inflateInternal(inflater, R.layout.activity_add_cash_point_input, null, false, component);
  }

  public static ActivityAddCashPointInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  public static ActivityAddCashPointInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (ActivityAddCashPointInputBinding)bind(component, view, R.layout.activity_add_cash_point_input);
  }
}
