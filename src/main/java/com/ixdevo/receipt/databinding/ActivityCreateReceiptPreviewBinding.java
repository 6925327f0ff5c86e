/*
 * Exposes typed references to the views of the activity_create_receipt_preview layout, with static
 * inflate and bind factories that produce an instance through the data binding library. The class
 * carries no view model or other bindable variable. Callers read its final view fields after
 * inflating or binding.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;

public abstract class ActivityCreateReceiptPreviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReceiptCount;

  @NonNull
  public final LinearLayout llBodyContainer;

  @NonNull
  public final LinearLayout llFixedMoney;

  @NonNull
  public final ConstraintLayout llFreeMoney;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvFixedMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvReceiptMoney2;

  @NonNull
  public final TextView tvReceiptTitle;

  /**
   * Receives each view already located by the subclass and stores it once. The parameter order
   * matches the order in which the subclass passes its bindings array entries.
   */
  protected ActivityCreateReceiptPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReceiptCount, LinearLayout llBodyContainer,
      LinearLayout llFixedMoney, ConstraintLayout llFreeMoney, RecyclerView rvList,
      CustomTitleView toolBar, TextView tvFixedMoney, TextView tvPayMoneyTitle,
      TextView tvReceiptMoney2, TextView tvReceiptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceiptCount = etReceiptCount;
    this.llBodyContainer = llBodyContainer;
    this.llFixedMoney = llFixedMoney;
    this.llFreeMoney = llFreeMoney;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvFixedMoney = tvFixedMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvReceiptMoney2 = tvReceiptMoney2;
    this.tvReceiptTitle = tvReceiptTitle;
  }

  /**
   * Routes to the deprecated four-argument overload with the default binding component. With
   * attachToRoot true and a non-null root, the inflated tree is added under root.
   */
  @NonNull
  public static ActivityCreateReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateReceiptPreviewBinding>inflateInternal(inflater, R.layout.activity_create_receipt_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the root element's layout params are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static ActivityCreateReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateReceiptPreviewBinding>inflateInternal(inflater, R.layout.activity_create_receipt_preview, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_create_receipt_preview. The
   * deprecated overload casts the library's result to this type.
   */
  public static ActivityCreateReceiptPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateReceiptPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateReceiptPreviewBinding)bind(component, view, R.layout.activity_create_receipt_preview);
  }
}
