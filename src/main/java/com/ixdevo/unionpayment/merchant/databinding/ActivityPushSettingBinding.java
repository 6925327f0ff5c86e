/*
 * Declares the typed view holder for the push settings screen: seventeen public final view fields,
 * each set once by the constructor, plus static factories that inflate
 * R.layout.activity_push_setting or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the object
 * returned is the concrete subclass the data binding library registers for the layout. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Abstract so callers work with this type while ActivityPushSettingBindingImpl supplies the views
 * and the rebinding logic; the class declares no variables to bind.
 */
public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashier;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final LinearLayout llAdvanceSetPanel;

  @NonNull
  public final LinearLayout llAllowPushNotice;

  @NonNull
  public final TextView llAllowPushNoticeStatus;

  @NonNull
  public final LinearLayout llAllowSelfLaunch;

  @NonNull
  public final TextView llAllowSelfLaunchStatus;

  @NonNull
  public final LinearLayout llBaseDiagnose;

  @NonNull
  public final LinearLayout llIgnorePowerOpti;

  @NonNull
  public final TextView llIgnorePowerOptiStatus;

  @NonNull
  public final LinearLayout llOpenSuspendWind;

  @NonNull
  public final TextView llOpenSuspendWindStatus;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView reportSubTitle;

  /**
   * Both switch fields are SwitchButton views from the kyleduo library, not the platform Switch,
   * so their checked-state and listener API comes from that library.
   */
  @NonNull
  public final SwitchButton sbtSoundVolumeMax;

  @NonNull
  public final SwitchButton stBroadcastEnable;

  @NonNull
  public final TextView title1;

  /**
   * The order of these parameters is the contract with ActivityPushSettingBindingImpl, which
   * passes views cast from its bindings array in exactly this sequence; reordering here without
   * changing the Impl would put the wrong view in a field or fail a cast.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashier, ImageView ivFloat, LinearLayout llAdvanceSetPanel,
      LinearLayout llAllowPushNotice, TextView llAllowPushNoticeStatus,
      LinearLayout llAllowSelfLaunch, TextView llAllowSelfLaunchStatus, LinearLayout llBaseDiagnose,
      LinearLayout llIgnorePowerOpti, TextView llIgnorePowerOptiStatus,
      LinearLayout llOpenSuspendWind, TextView llOpenSuspendWindStatus,
      ConstraintLayout reportLayout, TextView reportSubTitle, SwitchButton sbtSoundVolumeMax,
      SwitchButton stBroadcastEnable, TextView title1) {
    // Lets ViewDataBinding record the component, the root and the number of observed local fields,
    // which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashier = cashier;
    this.ivFloat = ivFloat;
    this.llAdvanceSetPanel = llAdvanceSetPanel;
    this.llAllowPushNotice = llAllowPushNotice;
    this.llAllowPushNoticeStatus = llAllowPushNoticeStatus;
    this.llAllowSelfLaunch = llAllowSelfLaunch;
    this.llAllowSelfLaunchStatus = llAllowSelfLaunchStatus;
    this.llBaseDiagnose = llBaseDiagnose;
    this.llIgnorePowerOpti = llIgnorePowerOpti;
    this.llIgnorePowerOptiStatus = llIgnorePowerOptiStatus;
    this.llOpenSuspendWind = llOpenSuspendWind;
    this.llOpenSuspendWindStatus = llOpenSuspendWindStatus;
    this.reportLayout = reportLayout;
    this.reportSubTitle = reportSubTitle;
    this.sbtSoundVolumeMax = sbtSoundVolumeMax;
    this.stBroadcastEnable = stBroadcastEnable;
    this.title1 = title1;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using whatever component
   * DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil, so the result is the subclass
    // registered for R.layout.activity_push_setting, typed here as the abstract class.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() in a view tree
   * itself.
   */
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_push_setting instead of inflating a new
   * one.
   */
  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id; a
    // view from another layout would not yield this type.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
