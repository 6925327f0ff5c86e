/*
 * Holds direct references to the views of the layout_receipt_detail layout and offers static
 * factories that create or attach a binding for it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads into
 * ViewDataBinding.bind. Both substitute DataBindingUtil.getDefaultComponent() when no component is
 * given. The fields are assigned once by the protected constructor, which
 * LayoutReceiptDetailBindingImpl calls with views taken from its bindings array; the class
 * declares no binding variables.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.receipt.R;

public abstract class LayoutReceiptDetailBinding extends ViewDataBinding {
  /**
   * The cu fields hold the six CustomUniversalNewLayout views; like every field here they are
   * final and assigned only by the constructor.
   */
  @NonNull
  public final CustomUniversalNewLayout cuCollectAmount;

  @NonNull
  public final CustomUniversalNewLayout cuCollectEffectiveTime;

  @NonNull
  public final CustomUniversalNewLayout cuCreateTime;

  @NonNull
  public final CustomUniversalNewLayout cuPaymentDevice;

  @NonNull
  public final CustomUniversalNewLayout cuReceiptCountUpperLimit;

  @NonNull
  public final CustomUniversalNewLayout cuReceiptType;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View line;

  /**
   * Only the reference is held; this class sets no adapter or data on the RecyclerView.
   */
  @NonNull
  public final RecyclerView remarkList;

  @NonNull
  public final TextView tvAccumulateAmount;

  @NonNull
  public final TextView tvAccumulateAmountKey;

  @NonNull
  public final TextView tvAccumulateCollectAmountKey;

  @NonNull
  public final TextView tvAccumulateCollectCount;

  @NonNull
  public final TextView tvAccumulateRefundAmountKey;

  @NonNull
  public final TextView tvAccumulateRefundCount;

  @NonNull
  public final TextView tvReceiptId;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvTitleCollectAmount;

  @NonNull
  public final TextView tvTitleRefundAmount;

  @NonNull
  public final TextView tvTodayCollectAmountKey;

  @NonNull
  public final TextView tvTodayRefundAmountKey;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must pass each view in exactly this position. The Impl, for example,
   * sends bindings[8] as cuCollectAmount and bindings[1] as layoutTitle. _localFieldCount goes to
   * ViewDataBinding; the Impl passes 0.
   */
  protected LayoutReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalNewLayout cuCollectAmount, CustomUniversalNewLayout cuCollectEffectiveTime,
      CustomUniversalNewLayout cuCreateTime, CustomUniversalNewLayout cuPaymentDevice,
      CustomUniversalNewLayout cuReceiptCountUpperLimit, CustomUniversalNewLayout cuReceiptType,
      Guideline guideline, ImageView ivArrow, LinearLayout layoutExpand,
      ConstraintLayout layoutTitle, View line, RecyclerView remarkList, TextView tvAccumulateAmount,
      TextView tvAccumulateAmountKey, TextView tvAccumulateCollectAmountKey,
      TextView tvAccumulateCollectCount, TextView tvAccumulateRefundAmountKey,
      TextView tvAccumulateRefundCount, TextView tvReceiptId, TextView tvReceiptName,
      TextView tvTitleCollectAmount, TextView tvTitleRefundAmount,
      TextView tvTodayCollectAmountKey, TextView tvTodayRefundAmountKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuCollectAmount = cuCollectAmount;
    this.cuCollectEffectiveTime = cuCollectEffectiveTime;
    this.cuCreateTime = cuCreateTime;
    this.cuPaymentDevice = cuPaymentDevice;
    this.cuReceiptCountUpperLimit = cuReceiptCountUpperLimit;
    this.cuReceiptType = cuReceiptType;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.layoutExpand = layoutExpand;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.remarkList = remarkList;
    this.tvAccumulateAmount = tvAccumulateAmount;
    this.tvAccumulateAmountKey = tvAccumulateAmountKey;
    this.tvAccumulateCollectAmountKey = tvAccumulateCollectAmountKey;
    this.tvAccumulateCollectCount = tvAccumulateCollectCount;
    this.tvAccumulateRefundAmountKey = tvAccumulateRefundAmountKey;
    this.tvAccumulateRefundCount = tvAccumulateRefundCount;
    this.tvReceiptId = tvReceiptId;
    this.tvReceiptName = tvReceiptName;
    this.tvTitleCollectAmount = tvTitleCollectAmount;
    this.tvTitleRefundAmount = tvTitleRefundAmount;
    this.tvTodayCollectAmountKey = tvTodayCollectAmountKey;
    this.tvTodayRefundAmountKey = tvTodayRefundAmountKey;
  }

  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped, and inflateInternal returns the binding for the
    // inflated layout as this type.
    return ViewDataBinding.<LayoutReceiptDetailBinding>inflateInternal(inflater, R.layout.layout_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_width and layout_height attributes are not
    // turned into LayoutParams, so the caller must supply them when adding the view.
    return ViewDataBinding.<LayoutReceiptDetailBinding>inflateInternal(inflater, R.layout.layout_receipt_detail, null, false, component);
  }

  public static LayoutReceiptDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_receipt_detail; the overload below casts the
    // returned binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReceiptDetailBinding)bind(component, view, R.layout.layout_receipt_detail);
  }
}
