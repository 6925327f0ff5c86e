/*
 * Abstract data-binding class for the activity_filter layout, holding non-null references to 23 of
 * its views: three CheckedTextViews, seven TradeItemFilterViews, seven TextViews, an EditText, a
 * Flow helper, two Groups, a NestedScrollView and a plain View. The static inflate and bind
 * factories each default the binding component and pass R.layout.activity_filter to
 * ViewDataBinding, which builds ActivityFilterBindingImpl. That subclass hands every view to the
 * protected constructor. No variables are declared, so the class serves as a typed holder for
 * these views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editOrderId;

  /**
   * A ConstraintLayout Flow helper lays out the views it references as a row or wrapping chain.
   */
  @NonNull
  public final Flow flowTime;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references
   * in the layout; groupTime works the same way.
   */
  @NonNull
  public final Group groupDevice;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TradeItemFilterView tvAudioDevice;

  @NonNull
  public final TextView tvCashDevice;

  @NonNull
  public final TradeItemFilterView tvCashierArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateTitle2;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TradeItemFilterView tvPayType;

  @NonNull
  public final TradeItemFilterView tvPosDevice;

  @NonNull
  public final TradeItemFilterView tvQRDevice;

  /**
   * CheckedTextView keeps a checked state that setChecked and isChecked change and read;
   * tvRecentWeek and tvYesterday share this type.
   */
  @NonNull
  public final CheckedTextView tvRecentMonth;

  @NonNull
  public final CheckedTextView tvRecentWeek;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TradeItemFilterView tvShopArea;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TradeItemFilterView tvTradeType;

  @NonNull
  public final CheckedTextView tvYesterday;

  @NonNull
  public final View viewTimeConnectionLine;

  /**
   * Arguments follow field-name order, not layout order; because seven share TradeItemFilterView
   * and seven share TextView, a swapped pair still compiles and silently stores the wrong view.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editOrderId, Flow flowTime, Group groupDevice, Group groupTime,
      NestedScrollView scroll, TradeItemFilterView tvAudioDevice, TextView tvCashDevice,
      TradeItemFilterView tvCashierArea, TextView tvConfirm, TextView tvDateTitle2,
      TextView tvOrderIdTitle, TradeItemFilterView tvPayType, TradeItemFilterView tvPosDevice,
      TradeItemFilterView tvQRDevice, CheckedTextView tvRecentMonth, CheckedTextView tvRecentWeek,
      TextView tvReset, TradeItemFilterView tvShopArea, TextView tvTimeEnd, TextView tvTimeStart,
      TradeItemFilterView tvTradeType, CheckedTextView tvYesterday, View viewTimeConnectionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOrderId = editOrderId;
    this.flowTime = flowTime;
    this.groupDevice = groupDevice;
    this.groupTime = groupTime;
    this.scroll = scroll;
    this.tvAudioDevice = tvAudioDevice;
    this.tvCashDevice = tvCashDevice;
    this.tvCashierArea = tvCashierArea;
    this.tvConfirm = tvConfirm;
    this.tvDateTitle2 = tvDateTitle2;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvPayType = tvPayType;
    this.tvPosDevice = tvPosDevice;
    this.tvQRDevice = tvQRDevice;
    this.tvRecentMonth = tvRecentMonth;
    this.tvRecentWeek = tvRecentWeek;
    this.tvReset = tvReset;
    this.tvShopArea = tvShopArea;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTradeType = tvTradeType;
    this.tvYesterday = tvYesterday;
    this.viewTimeConnectionLine = viewTimeConnectionLine;
  }

  /**
   * Passing attachToRoot false with a non-null root uses root only for layout parameters.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree; the caller attaches getRoot(), for example with setContentView.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_filter, such as an activity's content view.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
