/*
 * Gives typed, non-null access to the views of the settlement details screen. A ScrollView holds a
 * success icon and text, a currency icon with an amount text, and a three-step progress block.
 * That block has icons, connector views, step texts and step times. OrderItemLayout rows cover the
 * bank, card, holder, remittance and remark. Every static inflate and bind method resolves to
 * ViewDataBinding with R.layout.activity_trade_settle_details_list, and the overloads without a
 * component pass DataBindingUtil's default component. Each view is stored once, in the protected
 * constructor that a concrete subclass calls after locating the views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

/**
 * Abstract, so instances come from inflateInternal or bind, which choose the concrete subclass for
 * this layout.
 */
public abstract class ActivityTradeSettleDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctProcessLayout;

  @NonNull
  public final ImageView ivIconRmbSymbol;

  @NonNull
  public final ImageView ivProcessIcon1;

  @NonNull
  public final ImageView ivProcessIcon2;

  @NonNull
  public final ImageView ivProcessIcon3;

  @NonNull
  public final ImageView ivSettleSuccIcon;

  /**
   * Held as a TextView, so text can be set on it directly without a cast.
   */
  @NonNull
  public final TextView ivSettleSuccText;

  /**
   * Typed as a plain View, as are liProcessIcon3 and lineProcess, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View liProcessIcon2;

  @NonNull
  public final View liProcessIcon3;

  @NonNull
  public final View lineProcess;

  @NonNull
  public final LinearLayout lnSettleDetails;

  @NonNull
  public final OrderItemLayout otRemark;

  @NonNull
  public final OrderItemLayout otRemit;

  @NonNull
  public final OrderItemLayout otSettleBank;

  @NonNull
  public final OrderItemLayout otSettleCard;

  @NonNull
  public final OrderItemLayout otSettleHolder;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvItemKeyProcess;

  /**
   * tvProcessTime1 to 3 pair by number with tvProcessTxt1 to 3 and ivProcessIcon1 to 3, one set
   * per progress step.
   */
  @NonNull
  public final TextView tvProcessTime1;

  @NonNull
  public final TextView tvProcessTime2;

  @NonNull
  public final TextView tvProcessTime3;

  @NonNull
  public final TextView tvProcessTxt1;

  @NonNull
  public final TextView tvProcessTxt2;

  @NonNull
  public final TextView tvProcessTxt3;

  @NonNull
  public final TextView tvSettleAmount1;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. Each of the 25 view arguments is stored in the field of the same name, so a caller
   * must pass them in exactly this parameter order; two adjacent Views or TextViews swapped would
   * still compile.
   */
  protected ActivityTradeSettleDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctProcessLayout, ImageView ivIconRmbSymbol,
      ImageView ivProcessIcon1, ImageView ivProcessIcon2, ImageView ivProcessIcon3,
      ImageView ivSettleSuccIcon, TextView ivSettleSuccText, View liProcessIcon2,
      View liProcessIcon3, View lineProcess, LinearLayout lnSettleDetails,
      OrderItemLayout otRemark, OrderItemLayout otRemit, OrderItemLayout otSettleBank,
      OrderItemLayout otSettleCard, OrderItemLayout otSettleHolder, ScrollView svContent,
      TextView tvItemKeyProcess, TextView tvProcessTime1, TextView tvProcessTime2,
      TextView tvProcessTime3, TextView tvProcessTxt1, TextView tvProcessTxt2,
      TextView tvProcessTxt3, TextView tvSettleAmount1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctProcessLayout = ctProcessLayout;
    this.ivIconRmbSymbol = ivIconRmbSymbol;
    this.ivProcessIcon1 = ivProcessIcon1;
    this.ivProcessIcon2 = ivProcessIcon2;
    this.ivProcessIcon3 = ivProcessIcon3;
    this.ivSettleSuccIcon = ivSettleSuccIcon;
    this.ivSettleSuccText = ivSettleSuccText;
    this.liProcessIcon2 = liProcessIcon2;
    this.liProcessIcon3 = liProcessIcon3;
    this.lineProcess = lineProcess;
    this.lnSettleDetails = lnSettleDetails;
    this.otRemark = otRemark;
    this.otRemit = otRemit;
    this.otSettleBank = otSettleBank;
    this.otSettleCard = otSettleCard;
    this.otSettleHolder = otSettleHolder;
    this.svContent = svContent;
    this.tvItemKeyProcess = tvItemKeyProcess;
    this.tvProcessTime1 = tvProcessTime1;
    this.tvProcessTime2 = tvProcessTime2;
    this.tvProcessTime3 = tvProcessTime3;
    this.tvProcessTxt1 = tvProcessTxt1;
    this.tvProcessTxt2 = tvProcessTxt2;
    this.tvProcessTxt3 = tvProcessTxt3;
    this.tvSettleAmount1 = tvSettleAmount1;
  }

  /**
   * Delegates with the default component. With attachToRoot true the tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the three-argument overload ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeSettleDetailsListBinding>inflateInternal(inflater, R.layout.activity_trade_settle_details_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeSettleDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the layout's root parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityTradeSettleDetailsListBinding>inflateInternal(inflater, R.layout.activity_trade_settle_details_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_trade_settle_details_list, using the
   * default component.
   */
  public static ActivityTradeSettleDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeSettleDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ActivityTradeSettleDetailsListBinding)bind(component, view, R.layout.activity_trade_settle_details_list);
  }
}
