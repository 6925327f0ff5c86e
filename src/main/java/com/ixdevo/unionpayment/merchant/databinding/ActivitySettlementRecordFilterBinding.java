/*
 * Declares typed, non-null references to the seventeen views of
 * R.layout.activity_settlement_record_filter. These are a Flow helper, three CheckedTextView
 * toggles, text views for dates, times, titles, reset and confirm, and three plain Views. The
 * inflate overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, both with that layout id. Overloads lacking a component substitute
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view to the constructor once,
 * and the final fields never change afterwards.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivitySettlementRecordFilterBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is not drawn
   * itself, so changes to its referenced ids alter the layout of the other views.
   */
  @NonNull
  public final Flow flow;

  /**
   * CheckedTextView keeps a checked state that callers can read or set through setChecked and
   * isChecked.
   */
  @NonNull
  public final CheckedTextView recentSevenDays;

  @NonNull
  public final CheckedTextView recentlyMonth;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvEndTimeKey;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final CheckedTextView tvRecent3Months;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStartTimeKey;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed only as View, so any code wanting text or checked state from these three must not assume
   * a subclass.
   */
  @NonNull
  public final View viewEndTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStartTime;

  /**
   * The parameters follow field declaration order. A subclass must pass all seventeen views in
   * exactly this order, because neighbouring TextView parameters share a type and a swap would
   * still compile.
   */
  protected ActivitySettlementRecordFilterBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, Flow flow,
                                                  CheckedTextView recentSevenDays,
                                                  CheckedTextView recentlyMonth, TextView tvConfirm,
                                                  TextView tvEndDateValue, TextView tvEndTimeKey,
                                                  TextView tvEndTimeValue,
                                                  CheckedTextView tvRecent3Months, TextView tvReset,
                                                  TextView tvStartDateValue, TextView tvStartTimeKey,
                                                  TextView tvStartTimeValue, TextView tvTitle1,
                                                  TextView tvTitle2, View viewEndTime, View viewLine,
                                                  View viewStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.recentSevenDays = recentSevenDays;
    this.recentlyMonth = recentlyMonth;
    this.tvConfirm = tvConfirm;
    this.tvEndDateValue = tvEndDateValue;
    this.tvEndTimeKey = tvEndTimeKey;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvRecent3Months = tvRecent3Months;
    this.tvReset = tvReset;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStartTimeKey = tvStartTimeKey;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewEndTime = viewEndTime;
    this.viewLine = viewLine;
    this.viewStartTime = viewStartTime;
  }

  @NonNull
  public static ActivitySettlementRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the 4-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not yet in the hierarchy.
    return ViewDataBinding.<ActivitySettlementRecordFilterBinding>inflateInternal(inflater, R.layout.activity_settlement_record_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller decides where the returned root view is attached.
    return ViewDataBinding.<ActivitySettlementRecordFilterBinding>inflateInternal(inflater, R.layout.activity_settlement_record_filter, null, false, component);
  }

  public static ActivitySettlementRecordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementRecordFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_settlement_record_filter layout.
    return (ActivitySettlementRecordFilterBinding)bind(component, view, R.layout.activity_settlement_record_filter);
  }
}
