/*
 * Holds typed references to the four views of item_receipt_payment_list_item: a customer image,
 * the customer name, a money text and a pay time. Instances come from inflate or bind. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which give the layout id to ViewDataBinding to create the matching concrete
 * binding.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ItemReceiptPaymentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  /**
   * The subclass passes views it located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemReceiptPaymentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomer, TextView tvCustomerName, TextView tvMoney,
      TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomer = ivCustomer;
    this.tvCustomerName = tvCustomerName;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
  }

  @NonNull
  public static ItemReceiptPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; either way root supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptPaymentListItemBinding>inflateInternal(inflater, R.layout.item_receipt_payment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptPaymentListItemBinding>inflateInternal(inflater, R.layout.item_receipt_payment_list_item, null, false, component);
  }

  public static ItemReceiptPaymentListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of item_receipt_payment_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptPaymentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceiptPaymentListItemBinding)bind(component, view, R.layout.item_receipt_payment_list_item);
  }
}
