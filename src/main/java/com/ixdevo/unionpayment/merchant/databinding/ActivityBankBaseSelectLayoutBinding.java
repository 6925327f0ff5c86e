/*
 * Gives typed access to the bank selection screen on activity_bank_base_select_layout: a search
 * entry and button, a swipe refresh container, a list and the root linear layout. Each inflate and
 * bind overload ends in the data binding library with this one layout id. The non-deprecated forms
 * add the default component from DataBindingUtil and forward to the deprecated ones. A subclass
 * supplies all five views through the protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomEditText;

public abstract class ActivityBankBaseSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CustomEditText etSearch;

  /**
   * Unlike the other view fields, this is the layout's root view itself, which the Impl subclass
   * takes from slot 0.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount sizes the parent's observed-field slots; the Impl subclass passes 0.
   */
  protected ActivityBankBaseSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, CustomEditText etSearch, LinearLayout layoutRoot,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityBankBaseSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityBankBaseSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankBaseSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_base_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBaseSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityBankBaseSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached and without parent layout params, ready for
    // setContentView or a later addView.
    return ViewDataBinding.<ActivityBankBaseSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_base_select_layout, null, false, component);
  }

  public static ActivityBankBaseSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the one without the component parameter.
   */
  @Deprecated
  public static ActivityBankBaseSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library yields this binding type for this layout id.
    return (ActivityBankBaseSelectLayoutBinding)bind(component, view, R.layout.activity_bank_base_select_layout);
  }
}
