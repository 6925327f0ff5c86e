/*
 * Declares the view handles for the receipt filter screen: status and type check boxes, a
 * CheckableGroup of time choices, start and end time text views, and confirm and reset actions.
 * The subclass constructor fills these public final fields once. Static inflate overloads load
 * R.layout.activity_receipt_filter, and bind overloads wrap a view already inflated from that
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;
import com.ixdevo.widget.CheckableGroup;

public abstract class ActivityReceiptFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatusReceipted;

  @NonNull
  public final CheckBox cbStatusReceipting;

  @NonNull
  public final CheckBox cbTypeCombined;

  @NonNull
  public final CheckBox cbTypeFixed;

  @NonNull
  public final CheckBox cbTypeFree;

  /**
   * Holds the time choice views; the class is given only as CheckableGroup.
   */
  @NonNull
  public final CheckableGroup cgTime;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomDay;

  /**
   * Typed CheckBox, like tvWeek and tvYesterday, so callers can read and set its checked state.
   */
  @NonNull
  public final CheckBox tvMonth;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final CheckBox tvWeek;

  @NonNull
  public final CheckBox tvYesterday;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTimeConnectionLine;

  /**
   * Nineteen views follow _localFieldCount in alphabetical order of field name. Many share a type:
   * five CheckBoxes lead, and seven TextViews run from tvConfirm to tvType. An argument swapped
   * within such a run still compiles but puts the wrong widget in the field.
   */
  protected ActivityReceiptFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbStatusReceipted, CheckBox cbStatusReceipting, CheckBox cbTypeCombined,
      CheckBox cbTypeFixed, CheckBox cbTypeFree, CheckableGroup cgTime, CustomTitleView toolBar,
      TextView tvConfirm, TextView tvCustomDay, CheckBox tvMonth, TextView tvReset,
      TextView tvStatus, TextView tvTime, TextView tvTimeEnd, TextView tvTimeStart, TextView tvType,
      CheckBox tvWeek, CheckBox tvYesterday, View viewTimeConnectionLine) {
    // _localFieldCount sets how many observable fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatusReceipted = cbStatusReceipted;
    this.cbStatusReceipting = cbStatusReceipting;
    this.cbTypeCombined = cbTypeCombined;
    this.cbTypeFixed = cbTypeFixed;
    this.cbTypeFree = cbTypeFree;
    this.cgTime = cgTime;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvCustomDay = tvCustomDay;
    this.tvMonth = tvMonth;
    this.tvReset = tvReset;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
    this.tvYesterday = tvYesterday;
    this.viewTimeConnectionLine = viewTimeConnectionLine;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object returned is whatever
    // inflateInternal builds for activity_receipt_filter.
    return ViewDataBinding.<ActivityReceiptFilterBinding>inflateInternal(inflater, R.layout.activity_receipt_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned view stands alone.
    return ViewDataBinding.<ActivityReceiptFilterBinding>inflateInternal(inflater, R.layout.activity_receipt_filter, null, false, component);
  }

  /**
   * view should be the root of an inflation of activity_receipt_filter, since bind resolves it
   * through that layout id.
   */
  public static ActivityReceiptFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class.
    return (ActivityReceiptFilterBinding)bind(component, view, R.layout.activity_receipt_filter);
  }
}
