/*
 * Holds typed references to the twelve views of the item_receipt_payment_list layout. They are a
 * date text, an amount text, and a receipt section and a refund section, each with a title, a
 * money text, a flag image and a nested RecyclerView. Callers get an instance through inflate or
 * bind. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding so the concrete binding for
 * that layout is created. The view fields are final and set once in the constructor.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.receipt.R;

public abstract class ItemReceiptPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceiptMoneyFlag;

  @NonNull
  public final ImageView ivRefundMoneyFlag;

  @NonNull
  public final LinearLayout llReceiptContainer;

  @NonNull
  public final LinearLayout llRefundContainer;

  @NonNull
  public final RecyclerView rvCollectionList;

  @NonNull
  public final RecyclerView rvRefundList;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvReceiptMoney;

  @NonNull
  public final TextView tvReceiptMoneyTitle;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyTitle;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemReceiptPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReceiptMoneyFlag, ImageView ivRefundMoneyFlag, LinearLayout llReceiptContainer,
      LinearLayout llRefundContainer, RecyclerView rvCollectionList, RecyclerView rvRefundList,
      TextView tvItemAmount, TextView tvItemDate, TextView tvReceiptMoney,
      TextView tvReceiptMoneyTitle, TextView tvRefundMoney, TextView tvRefundMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceiptMoneyFlag = ivReceiptMoneyFlag;
    this.ivRefundMoneyFlag = ivRefundMoneyFlag;
    this.llReceiptContainer = llReceiptContainer;
    this.llRefundContainer = llRefundContainer;
    this.rvCollectionList = rvCollectionList;
    this.rvRefundList = rvRefundList;
    this.tvItemAmount = tvItemAmount;
    this.tvItemDate = tvItemDate;
    this.tvReceiptMoney = tvReceiptMoney;
    this.tvReceiptMoneyTitle = tvReceiptMoneyTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyTitle = tvRefundMoneyTitle;
  }

  @NonNull
  public static ItemReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any application-wide DataBindingComponent in effect;
    // with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_receipt_payment_list and binds the result; the
    // explicit type argument gives it this abstract type.
    return ViewDataBinding.<ItemReceiptPaymentListBinding>inflateInternal(inflater, R.layout.item_receipt_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiptPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemReceiptPaymentListBinding>inflateInternal(inflater, R.layout.item_receipt_payment_list, null, false, component);
  }

  public static ItemReceiptPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptPaymentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_receipt_payment_list layout; the returned binding is
    // cast to this type.
    return (ItemReceiptPaymentListBinding)bind(component, view, R.layout.item_receipt_payment_list);
  }
}
