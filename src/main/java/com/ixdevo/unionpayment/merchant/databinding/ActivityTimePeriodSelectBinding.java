/*
 * Holds final typed references to the views of R.layout.activity_time_period_select and offers
 * static methods that either inflate that layout or attach to a view tree already inflated from
 * it. Each overload without a component argument reads DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin passes the layout id to ViewDataBinding and returns
 * the binding it builds. A subclass supplies the views through the protected constructor, which
 * copies each one into its field once.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.fastfix.CustomTimeSelectView;
import com.ixdevo.unionpayment.merchant.main.fastfix.TimeCustomTitleView;

public abstract class ActivityTimePeriodSelectBinding extends ViewDataBinding {
  /**
   * All nine view fields are assigned once in the constructor and can't be reassigned, so screen
   * code reads them directly instead of looking views up by id.
   */
  @NonNull
  public final CustomTimeSelectView ctsTimeSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TimeCustomTitleView timeToolBar;

  @NonNull
  public final CheckedTextView tvDaily;

  @NonNull
  public final TextView tvDailyLine;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final CheckedTextView tvNight;

  @NonNull
  public final TextView tvNightLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are taken positionally in alphabetical field order, from ctsTimeSelect first to
   * viewPager last. A caller must line its arguments up with exactly this sequence, or same-typed
   * views such as tvDaily and tvNight land in each other's fields without any compile error.
   */
  protected ActivityTimePeriodSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTimeSelectView ctsTimeSelect, ImageView ivBack, TimeCustomTitleView timeToolBar,
      CheckedTextView tvDaily, TextView tvDailyLine, TextView tvMonth, CheckedTextView tvNight,
      TextView tvNightLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctsTimeSelect = ctsTimeSelect;
    this.ivBack = ivBack;
    this.timeToolBar = timeToolBar;
    this.tvDaily = tvDaily;
    this.tvDailyLine = tvDailyLine;
    this.tvMonth = tvMonth;
    this.tvNight = tvNight;
    this.tvNightLine = tvNightLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here and delegates to the four-argument overload, so both
    // entry points share one inflate route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding ViewDataBinding creates for that layout id.
    return ViewDataBinding.<ActivityTimePeriodSelectBinding>inflateInternal(inflater, R.layout.activity_time_period_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree: the root view gets no layout
    // params from a parent, and the caller must add it somewhere or set it as content.
    return ViewDataBinding.<ActivityTimePeriodSelectBinding>inflateInternal(inflater, R.layout.activity_time_period_select, null, false, component);
  }

  public static ActivityTimePeriodSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimePeriodSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing tree instead of inflating. The cast requires the binding returned
    // for this layout id to be an ActivityTimePeriodSelectBinding, or it throws
    // ClassCastException.
    return (ActivityTimePeriodSelectBinding)bind(component, view, R.layout.activity_time_period_select);
  }
}
