/*
 * Gives typed, non-null access to the views of the refund screen. The screen has order summary
 * rows of OrderItemLayout, a refund amount field, manager account and password inputs with their
 * labels and hint texts, and confirm and cancel buttons. Every static inflate and bind method
 * resolves to ViewDataBinding with R.layout.activity_trade_refund. The overloads without a
 * component pass DataBindingUtil's default component. Each view field is assigned once, in the
 * protected constructor, which a concrete subclass calls after it has located the views in the
 * inflated tree.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

/**
 * Abstract, so instances come from inflateInternal or bind, which choose the concrete subclass for
 * this layout.
 */
public abstract class ActivityTradeRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etManagerAccount;

  @NonNull
  public final EditText etManagerPwd;

  @NonNull
  public final EditText etRefundAmt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This and the other OrderItemLayout fields hold custom rows from the app's widget package
   * rather than plain TextViews.
   */
  @NonNull
  public final OrderItemLayout tCouponInfo;

  @NonNull
  public final OrderItemLayout tRealIncome;

  @NonNull
  public final TextView tvManagerAccount;

  @NonNull
  public final TextView tvManagerPwd;

  @NonNull
  public final TextView tvManagerPwdHint1;

  @NonNull
  public final TextView tvManagerPwdHint2;

  @NonNull
  public final OrderItemLayout tvOrderAmot;

  @NonNull
  public final OrderItemLayout tvStoreName;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final OrderItemLayout tvTransOrderId;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The view arguments are stored one-to-one in the fields of the same name, so a caller
   * must pass them in exactly this parameter order.
   */
  protected ActivityTradeRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etManagerAccount, EditText etManagerPwd,
      EditText etRefundAmt, ImageView ivBg, LinearLayout llTop, OrderItemLayout tCouponInfo,
      OrderItemLayout tRealIncome, TextView tvManagerAccount, TextView tvManagerPwd,
      TextView tvManagerPwdHint1, TextView tvManagerPwdHint2, OrderItemLayout tvOrderAmot,
      OrderItemLayout tvStoreName, TextView tvTipAmount, OrderItemLayout tvTransOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etManagerAccount = etManagerAccount;
    this.etManagerPwd = etManagerPwd;
    this.etRefundAmt = etRefundAmt;
    this.ivBg = ivBg;
    this.llTop = llTop;
    this.tCouponInfo = tCouponInfo;
    this.tRealIncome = tRealIncome;
    this.tvManagerAccount = tvManagerAccount;
    this.tvManagerPwd = tvManagerPwd;
    this.tvManagerPwdHint1 = tvManagerPwdHint1;
    this.tvManagerPwdHint2 = tvManagerPwdHint2;
    this.tvOrderAmot = tvOrderAmot;
    this.tvStoreName = tvStoreName;
    this.tvTipAmount = tvTipAmount;
    this.tvTransOrderId = tvTransOrderId;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTradeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component; the three-argument overload ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityTradeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeRefundBinding>inflateInternal(inflater, R.layout.activity_trade_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityTradeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot mean the layout's root parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityTradeRefundBinding>inflateInternal(inflater, R.layout.activity_trade_refund, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_trade_refund, using the default
   * component.
   */
  public static ActivityTradeRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ActivityTradeRefundBinding)bind(component, view, R.layout.activity_trade_refund);
  }
}
