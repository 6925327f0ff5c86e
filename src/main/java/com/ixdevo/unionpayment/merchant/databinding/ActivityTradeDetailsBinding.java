/*
 * Exposes final typed references to the thirty-two views of R.layout.activity_trade_details, with
 * static methods that inflate that layout or attach to a tree already inflated from it. Overloads
 * without a component argument read DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding and return the
 * binding it builds. A subclass supplies every view positionally through the protected
 * constructor, which copies each one into its field once.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

public abstract class ActivityTradeDetailsBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical order, not slot order. The subclass maps each one to its own slot,
   * so btnRefund comes from slot 32 even though it is declared first here.
   */
  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ImageView ivPayType;

  /**
   * A FrameLayout rather than an OrderItemLayout, so only generic container methods are available
   * on it; oilPayUserLayout and oilTransIdLayout are the other two FrameLayout fields.
   */
  @NonNull
  public final FrameLayout layoutFee;

  @NonNull
  public final RecyclerView list;

  /**
   * Most oil-prefixed fields share the OrderItemLayout type, so code that fills them can treat
   * them uniformly. The exceptions are the three Copy TextViews and the two Layout FrameLayouts.
   */
  @NonNull
  public final OrderItemLayout oilArrival;

  @NonNull
  public final OrderItemLayout oilBankId;

  /**
   * One of three plain TextView fields ending in Copy, with oilOrderNoCopy and oilTransIdCopy.
   * Each is a view of its own, distinct from the OrderItemLayout whose name it extends, so
   * listeners attach to it directly.
   */
  @NonNull
  public final TextView oilBankIdCopy;

  @NonNull
  public final OrderItemLayout oilCardType;

  @NonNull
  public final OrderItemLayout oilCreateTime;

  @NonNull
  public final OrderItemLayout oilDepositAmt;

  @NonNull
  public final OrderItemLayout oilDeviceNo;

  @NonNull
  public final OrderItemLayout oilDiscountAmt;

  @NonNull
  public final OrderItemLayout oilFee;

  @NonNull
  public final OrderItemLayout oilOrderNo;

  @NonNull
  public final TextView oilOrderNoCopy;

  @NonNull
  public final OrderItemLayout oilOrderNote;

  @NonNull
  public final OrderItemLayout oilPayDevice;

  @NonNull
  public final OrderItemLayout oilPayUser;

  @NonNull
  public final FrameLayout oilPayUserLayout;

  @NonNull
  public final OrderItemLayout oilRealAmt;

  @NonNull
  public final OrderItemLayout oilRefundRequestTime;

  @NonNull
  public final OrderItemLayout oilRefundSuccessTime;

  @NonNull
  public final OrderItemLayout oilRemarks;

  @NonNull
  public final OrderItemLayout oilStatus;

  @NonNull
  public final OrderItemLayout oilTransId;

  @NonNull
  public final TextView oilTransIdCopy;

  @NonNull
  public final FrameLayout oilTransIdLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes all thirty-two views positionally in the same alphabetical order as the fields. With
   * this many OrderItemLayout parameters in a row, a slip in argument order still compiles but
   * fills the wrong rows.
   */
  protected ActivityTradeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRefund, ImageView ivPayType, FrameLayout layoutFee,
      RecyclerView list, OrderItemLayout oilArrival, OrderItemLayout oilBankId,
      TextView oilBankIdCopy, OrderItemLayout oilCardType, OrderItemLayout oilCreateTime,
      OrderItemLayout oilDepositAmt, OrderItemLayout oilDeviceNo, OrderItemLayout oilDiscountAmt,
      OrderItemLayout oilFee, OrderItemLayout oilOrderNo, TextView oilOrderNoCopy,
      OrderItemLayout oilOrderNote, OrderItemLayout oilPayDevice, OrderItemLayout oilPayUser,
      FrameLayout oilPayUserLayout, OrderItemLayout oilRealAmt, OrderItemLayout oilRefundRequestTime,
      OrderItemLayout oilRefundSuccessTime, OrderItemLayout oilRemarks, OrderItemLayout oilStatus,
      OrderItemLayout oilTransId, TextView oilTransIdCopy, FrameLayout oilTransIdLayout,
      SwipeRefreshLayout swipeRefreshLayout, CustomTitleView toolBar, TextView tvAmount,
      TextView tvBubble, TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.ivPayType = ivPayType;
    this.layoutFee = layoutFee;
    this.list = list;
    this.oilArrival = oilArrival;
    this.oilBankId = oilBankId;
    this.oilBankIdCopy = oilBankIdCopy;
    this.oilCardType = oilCardType;
    this.oilCreateTime = oilCreateTime;
    this.oilDepositAmt = oilDepositAmt;
    this.oilDeviceNo = oilDeviceNo;
    this.oilDiscountAmt = oilDiscountAmt;
    this.oilFee = oilFee;
    this.oilOrderNo = oilOrderNo;
    this.oilOrderNoCopy = oilOrderNoCopy;
    this.oilOrderNote = oilOrderNote;
    this.oilPayDevice = oilPayDevice;
    this.oilPayUser = oilPayUser;
    this.oilPayUserLayout = oilPayUserLayout;
    this.oilRealAmt = oilRealAmt;
    this.oilRefundRequestTime = oilRefundRequestTime;
    this.oilRefundSuccessTime = oilRefundSuccessTime;
    this.oilRemarks = oilRemarks;
    this.oilStatus = oilStatus;
    this.oilTransId = oilTransId;
    this.oilTransIdCopy = oilTransIdCopy;
    this.oilTransIdLayout = oilTransIdLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvBubble = tvBubble;
    this.tvPayType = tvPayType;
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and lets
    // ViewDataBinding build the matching binding.
    return ViewDataBinding.<ActivityTradeDetailsBinding>inflateInternal(inflater, R.layout.activity_trade_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and hands off to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached: there is no parent to supply layout params, and the caller
    // must attach the root view itself.
    return ViewDataBinding.<ActivityTradeDetailsBinding>inflateInternal(inflater, R.layout.activity_trade_details, null, false, component);
  }

  public static ActivityTradeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found or built for this layout id is an
    // ActivityTradeDetailsBinding, otherwise ClassCastException is thrown.
    return (ActivityTradeDetailsBinding)bind(component, view, R.layout.activity_trade_details);
  }
}
