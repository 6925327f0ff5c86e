/*
 * Holds typed references to every view of the activity_my_rate layout, so an activity can reach
 * them without looking views up by id, and offers static factories that either inflate that layout
 * or wrap a view that already holds it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.activity_my_rate. The class is abstract and its constructor protected,
 * so callers obtain an instance through these factories rather than with new. The constructor only
 * stores the references it receives, and every field is final, so each reference is set once. Rate
 * rows are not plain views but nested LayoutItemRateBinding objects.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

/**
 * Abstract, so only a subclass can exist; every reference below is filled by that subclass's call
 * to the protected constructor.
 */
public abstract class ActivityMyRateBinding extends ViewDataBinding {
  /**
   * The three dividerSpecial fields are typed only as View, so callers can change their visibility
   * or layout but no widget-specific state.
   */
  @NonNull
  public final View dividerSpecial1;

  @NonNull
  public final View dividerSpecial2;

  @NonNull
  public final View dividerSpecial3;

  /**
   * A ConstraintLayout Flow places the views whose ids it references, not its own children, so
   * moving a view into or out of this arrangement means changing that reference list.
   */
  @NonNull
  public final Flow flowRate;

  @NonNull
  public final Flow flowSpecialD1;

  /**
   * Each Group applies its own visibility to every view it references, so one setVisibility call
   * shows or hides a whole set of views; while the group is in use, a referenced view's own
   * visibility is overridden.
   */
  @NonNull
  public final Group groupScanD0;

  @NonNull
  public final Group groupSpecialRate;

  @NonNull
  public final Group groupSpecialRateAli;

  @NonNull
  public final Group groupSpecialRateWx;

  @NonNull
  public final Group groupSwipeD0;

  @NonNull
  public final Group groupSwipeD1;

  /**
   * Each LayoutItemRateBinding field is the binding of an included item layout; its inner views
   * are reached through this nested object, and the same item binding type repeats for every rate
   * row through layoutZfbEducationD1Rate.
   */
  @NonNull
  public final LayoutItemRateBinding layoutAliBlueSeaRateT0;

  @NonNull
  public final LayoutItemRateBinding layoutAliBlueSeaRateT1;

  @NonNull
  public final LayoutItemRateBinding layoutAliOnlineRateT0;

  @NonNull
  public final LayoutItemRateBinding layoutAliOnlineRateT1;

  @NonNull
  public final LayoutItemRateBinding layoutAliPublicPaymentRateT0;

  @NonNull
  public final LayoutItemRateBinding layoutAliPublicPaymentRateT1;

  @NonNull
  public final LayoutItemRateBinding layoutAliPublicWelfareRateT0;

  @NonNull
  public final LayoutItemRateBinding layoutAliPublicWelfareRateT1;

  @NonNull
  public final LayoutItemRateBinding layoutAliRate;

  @NonNull
  public final LayoutItemRateBinding layoutAliRate1;

  @NonNull
  public final LayoutItemRateBinding layoutAliRateD0;

  @NonNull
  public final LayoutItemRateBinding layoutAliRateD01;

  @NonNull
  public final LayoutItemRateBinding layoutCreditRateD0;

  @NonNull
  public final LayoutItemRateBinding layoutCreditRateD1;

  @NonNull
  public final LayoutItemRateBinding layoutDebitRateD0;

  @NonNull
  public final LayoutItemRateBinding layoutDebitRateD1;

  /**
   * The only LinearLayout field; children added through it stack along its orientation.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LayoutItemRateBinding layoutUnionG1000RateCredit;

  @NonNull
  public final LayoutItemRateBinding layoutUnionG1000RateCreditD0;

  @NonNull
  public final LayoutItemRateBinding layoutUnionG1000RateDebit;

  @NonNull
  public final LayoutItemRateBinding layoutUnionG1000RateDebitD0;

  @NonNull
  public final LayoutItemRateBinding layoutUnionLE1000RateCredit;

  @NonNull
  public final LayoutItemRateBinding layoutUnionLE1000RateCreditD0;

  @NonNull
  public final LayoutItemRateBinding layoutUnionLE1000RateDebit;

  @NonNull
  public final LayoutItemRateBinding layoutUnionLE1000RateDebitD0;

  @NonNull
  public final LayoutItemRateBinding layoutWxCollegeCanttenD1Rate;

  @NonNull
  public final LayoutItemRateBinding layoutWxRate;

  @NonNull
  public final LayoutItemRateBinding layoutWxRate1;

  @NonNull
  public final LayoutItemRateBinding layoutWxRateD0;

  @NonNull
  public final LayoutItemRateBinding layoutWxRateD01;

  @NonNull
  public final LayoutItemRateBinding layoutZfbEducationD1Rate;

  @NonNull
  public final View scanDivider1;

  @NonNull
  public final View scanDivider2;

  @NonNull
  public final View swipeDivider1;

  @NonNull
  public final View swipeDivider2;

  @NonNull
  public final View swipeDivider3;

  @NonNull
  public final View swipeDivider4;

  /**
   * The TextView fields from here to the end of the list let callers set text, visibility and
   * click listeners directly.
   */
  @NonNull
  public final TextView tvAliBlueSea;

  @NonNull
  public final TextView tvAliOnline;

  @NonNull
  public final TextView tvAliPublicPayment;

  @NonNull
  public final TextView tvAliPublicWelfare;

  @NonNull
  public final TextView tvD0;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegisterProtocol;

  @NonNull
  public final TextView tvScanAli;

  @NonNull
  public final TextView tvScanPayProtocol;

  @NonNull
  public final TextView tvScanUnion;

  @NonNull
  public final TextView tvScanUnionG1000;

  @NonNull
  public final TextView tvScanWx;

  @NonNull
  public final TextView tvSpecialD1Title;

  @NonNull
  public final TextView tvSubsidyDescription;

  @NonNull
  public final TextView tvSwipeD0;

  @NonNull
  public final TextView tvSwipeD1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvWxCollegeCanttenD1;

  @NonNull
  public final TextView tvZfbEducationD1;

  /**
   * Arguments are matched to fields by position only, and dozens of them share the
   * LayoutItemRateBinding, View, Group or TextView type, so swapping two of the same type still
   * compiles but wires the wrong view into a field.
   */
  protected ActivityMyRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerSpecial1, View dividerSpecial2, View dividerSpecial3, Flow flowRate,
      Flow flowSpecialD1, Group groupScanD0, Group groupSpecialRate, Group groupSpecialRateAli,
      Group groupSpecialRateWx, Group groupSwipeD0, Group groupSwipeD1,
      LayoutItemRateBinding layoutAliBlueSeaRateT0, LayoutItemRateBinding layoutAliBlueSeaRateT1,
      LayoutItemRateBinding layoutAliOnlineRateT0, LayoutItemRateBinding layoutAliOnlineRateT1,
      LayoutItemRateBinding layoutAliPublicPaymentRateT0,
      LayoutItemRateBinding layoutAliPublicPaymentRateT1,
      LayoutItemRateBinding layoutAliPublicWelfareRateT0,
      LayoutItemRateBinding layoutAliPublicWelfareRateT1, LayoutItemRateBinding layoutAliRate,
      LayoutItemRateBinding layoutAliRate1, LayoutItemRateBinding layoutAliRateD0,
      LayoutItemRateBinding layoutAliRateD01, LayoutItemRateBinding layoutCreditRateD0,
      LayoutItemRateBinding layoutCreditRateD1, LayoutItemRateBinding layoutDebitRateD0,
      LayoutItemRateBinding layoutDebitRateD1, LinearLayout layoutRoot,
      LayoutItemRateBinding layoutUnionG1000RateCredit,
      LayoutItemRateBinding layoutUnionG1000RateCreditD0,
      LayoutItemRateBinding layoutUnionG1000RateDebit,
      LayoutItemRateBinding layoutUnionG1000RateDebitD0,
      LayoutItemRateBinding layoutUnionLE1000RateCredit,
      LayoutItemRateBinding layoutUnionLE1000RateCreditD0,
      LayoutItemRateBinding layoutUnionLE1000RateDebit,
      LayoutItemRateBinding layoutUnionLE1000RateDebitD0,
      LayoutItemRateBinding layoutWxCollegeCanttenD1Rate, LayoutItemRateBinding layoutWxRate,
      LayoutItemRateBinding layoutWxRate1, LayoutItemRateBinding layoutWxRateD0,
      LayoutItemRateBinding layoutWxRateD01, LayoutItemRateBinding layoutZfbEducationD1Rate,
      View scanDivider1, View scanDivider2, View swipeDivider1, View swipeDivider2,
      View swipeDivider3, View swipeDivider4, TextView tvAliBlueSea, TextView tvAliOnline,
      TextView tvAliPublicPayment, TextView tvAliPublicWelfare, TextView tvD0, TextView tvD1,
      TextView tvPrivacyProtocol, TextView tvRegisterProtocol, TextView tvScanAli,
      TextView tvScanPayProtocol, TextView tvScanUnion, TextView tvScanUnionG1000,
      TextView tvScanWx, TextView tvSpecialD1Title, TextView tvSubsidyDescription,
      TextView tvSwipeD0, TextView tvSwipeD1, TextView tvTitle, TextView tvTitle2,
      TextView tvTransactionType, TextView tvWxCollegeCanttenD1, TextView tvZfbEducationD1) {
    // The Java language requires the super call first, so ViewDataBinding receives the binding
    // component, the root and the count of observed local fields before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSpecial1 = dividerSpecial1;
    this.dividerSpecial2 = dividerSpecial2;
    this.dividerSpecial3 = dividerSpecial3;
    this.flowRate = flowRate;
    this.flowSpecialD1 = flowSpecialD1;
    this.groupScanD0 = groupScanD0;
    this.groupSpecialRate = groupSpecialRate;
    this.groupSpecialRateAli = groupSpecialRateAli;
    this.groupSpecialRateWx = groupSpecialRateWx;
    this.groupSwipeD0 = groupSwipeD0;
    this.groupSwipeD1 = groupSwipeD1;
    this.layoutAliBlueSeaRateT0 = layoutAliBlueSeaRateT0;
    this.layoutAliBlueSeaRateT1 = layoutAliBlueSeaRateT1;
    this.layoutAliOnlineRateT0 = layoutAliOnlineRateT0;
    this.layoutAliOnlineRateT1 = layoutAliOnlineRateT1;
    this.layoutAliPublicPaymentRateT0 = layoutAliPublicPaymentRateT0;
    this.layoutAliPublicPaymentRateT1 = layoutAliPublicPaymentRateT1;
    this.layoutAliPublicWelfareRateT0 = layoutAliPublicWelfareRateT0;
    this.layoutAliPublicWelfareRateT1 = layoutAliPublicWelfareRateT1;
    this.layoutAliRate = layoutAliRate;
    this.layoutAliRate1 = layoutAliRate1;
    this.layoutAliRateD0 = layoutAliRateD0;
    this.layoutAliRateD01 = layoutAliRateD01;
    this.layoutCreditRateD0 = layoutCreditRateD0;
    this.layoutCreditRateD1 = layoutCreditRateD1;
    this.layoutDebitRateD0 = layoutDebitRateD0;
    this.layoutDebitRateD1 = layoutDebitRateD1;
    this.layoutRoot = layoutRoot;
    this.layoutUnionG1000RateCredit = layoutUnionG1000RateCredit;
    this.layoutUnionG1000RateCreditD0 = layoutUnionG1000RateCreditD0;
    this.layoutUnionG1000RateDebit = layoutUnionG1000RateDebit;
    this.layoutUnionG1000RateDebitD0 = layoutUnionG1000RateDebitD0;
    this.layoutUnionLE1000RateCredit = layoutUnionLE1000RateCredit;
    this.layoutUnionLE1000RateCreditD0 = layoutUnionLE1000RateCreditD0;
    this.layoutUnionLE1000RateDebit = layoutUnionLE1000RateDebit;
    this.layoutUnionLE1000RateDebitD0 = layoutUnionLE1000RateDebitD0;
    this.layoutWxCollegeCanttenD1Rate = layoutWxCollegeCanttenD1Rate;
    this.layoutWxRate = layoutWxRate;
    this.layoutWxRate1 = layoutWxRate1;
    this.layoutWxRateD0 = layoutWxRateD0;
    this.layoutWxRateD01 = layoutWxRateD01;
    this.layoutZfbEducationD1Rate = layoutZfbEducationD1Rate;
    this.scanDivider1 = scanDivider1;
    this.scanDivider2 = scanDivider2;
    this.swipeDivider1 = swipeDivider1;
    this.swipeDivider2 = swipeDivider2;
    this.swipeDivider3 = swipeDivider3;
    this.swipeDivider4 = swipeDivider4;
    this.tvAliBlueSea = tvAliBlueSea;
    this.tvAliOnline = tvAliOnline;
    this.tvAliPublicPayment = tvAliPublicPayment;
    this.tvAliPublicWelfare = tvAliPublicWelfare;
    this.tvD0 = tvD0;
    this.tvD1 = tvD1;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegisterProtocol = tvRegisterProtocol;
    this.tvScanAli = tvScanAli;
    this.tvScanPayProtocol = tvScanPayProtocol;
    this.tvScanUnion = tvScanUnion;
    this.tvScanUnionG1000 = tvScanUnionG1000;
    this.tvScanWx = tvScanWx;
    this.tvSpecialD1Title = tvSpecialD1Title;
    this.tvSubsidyDescription = tvSubsidyDescription;
    this.tvSwipeD0 = tvSwipeD0;
    this.tvSwipeD1 = tvSwipeD1;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTransactionType = tvTransactionType;
    this.tvWxCollegeCanttenD1 = tvWxCollegeCanttenD1;
    this.tvZfbEducationD1 = tvZfbEducationD1;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must still put the root view on screen itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the annotation marks
   * null as an accepted value.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the inflated root receives no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMyRateBinding>inflateInternal(inflater, R.layout.activity_my_rate, null, false, component);
  }

  /**
   * When root is given, its layout params are applied to the inflated view; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ActivityMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflateInternal call as the parentless overload, but with the caller's parent and
    // attach flag passed through unchanged.
    return ViewDataBinding.<ActivityMyRateBinding>inflateInternal(inflater, R.layout.activity_my_rate, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the activity_my_rate hierarchy, without inflating it again.
   */
  public static ActivityMyRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, so the cast
    // narrows it to this class.
    return (ActivityMyRateBinding)bind(component, view, R.layout.activity_my_rate);
  }
}
