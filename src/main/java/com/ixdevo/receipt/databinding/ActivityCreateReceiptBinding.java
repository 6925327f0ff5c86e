/*
 * Holds typed references to the views of the activity_create_receipt layout and a bindable
 * CreateReceiptViewModel, and offers static factories that either inflate that layout or attach to
 * an already inflated view. Callers get an instance through inflate or bind, each of which goes
 * through the data binding library to a concrete subclass, and then read the public view fields
 * directly. The view fields are final and set once in the constructor. Only the view model
 * reference can change afterwards, and it changes through the subclass's setViewModel.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;
import com.ixdevo.receipt.create.CreateReceiptViewModel;

public abstract class ActivityCreateReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAddItem;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final EditText etReceiptMoney;

  @NonNull
  public final EditText etReceiptName;

  @NonNull
  public final Group inputAmount;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvAmountCountTitle;

  @NonNull
  public final TextView tvCombinInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvReceiptMoney;

  @NonNull
  public final TextView tvReceiptName;

  @Bindable
  protected CreateReceiptViewModel mViewModel;

  /**
   * Takes every view already located in the inflated layout, so none of these fields is reassigned
   * later. _localFieldCount is the number of observable fields the binding watches and is passed
   * straight to ViewDataBinding.
   */
  protected ActivityCreateReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAddItem, TextView btnCreate, TextView btnPreview, EditText etReceiptMoney,
      EditText etReceiptName, Group inputAmount, View line, RecyclerView rvList,
      NestedScrollView scrollView, CustomTitleView toolBar, TextView tvAmountCount,
      TextView tvAmountCountTitle, TextView tvCombinInfo, TextView tvDate, TextView tvDateTitle,
      TextView tvDevice, TextView tvDeviceTitle, TextView tvInfo, TextView tvMoneyUnit,
      TextView tvReceiptMoney, TextView tvReceiptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnCreate = btnCreate;
    this.btnPreview = btnPreview;
    this.etReceiptMoney = etReceiptMoney;
    this.etReceiptName = etReceiptName;
    this.inputAmount = inputAmount;
    this.line = line;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvAmountCount = tvAmountCount;
    this.tvAmountCountTitle = tvAmountCountTitle;
    this.tvCombinInfo = tvCombinInfo;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDevice = tvDevice;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvInfo = tvInfo;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReceiptMoney = tvReceiptMoney;
    this.tvReceiptName = tvReceiptName;
  }

  /**
   * Abstract, so the concrete binding decides what storing the view model involves. getViewModel
   * below only reads the field that it sets.
   */
  public abstract void setViewModel(@Nullable CreateReceiptViewModel viewModel);

  @Nullable
  public CreateReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true and root is non-null,
   * the inflated layout is added under root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCreateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateReceiptBinding>inflateInternal(inflater, R.layout.activity_create_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the layout's root element are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static ActivityCreateReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateReceiptBinding>inflateInternal(inflater, R.layout.activity_create_receipt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_create_receipt. The deprecated overload
   * casts the library's result to this type, so the view must come from that layout.
   */
  public static ActivityCreateReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateReceiptBinding)bind(component, view, R.layout.activity_create_receipt);
  }
}
