/*
 * Typed holder for the views of the activity_about_app layout, with one final field per identified
 * view, each set once through the protected constructor by a concrete subclass. The static inflate
 * overloads inflate that layout and return the binding built for it. The bind overloads attach to
 * a view already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads, so every path ends in
 * inflateInternal or the inherited bind with R.layout.activity_about_app.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imHaoShengYiLogo;

  @NonNull
  public final RelativeLayout layoutAction1;

  @NonNull
  public final RelativeLayout layoutAction2;

  @NonNull
  public final RelativeLayout layoutAction3;

  @NonNull
  public final TextView tvAppVersionCode;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomNumber;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUploadLog;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final View versionViewDot;

  /**
   * Receives the views already located by the subclass and stores them unchanged; _localFieldCount
   * tells ViewDataBinding how many observable local fields to track.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHaoShengYiLogo, RelativeLayout layoutAction1, RelativeLayout layoutAction2,
      RelativeLayout layoutAction3, TextView tvAppVersionCode, TextView tvBeian, TextView tvCustom,
      TextView tvCustomNumber, TextView tvSetting, TextView tvUploadLog, TextView tvVersion,
      TextView tvVersionName, TextView tvWxName, View versionViewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHaoShengYiLogo = imHaoShengYiLogo;
    this.layoutAction1 = layoutAction1;
    this.layoutAction2 = layoutAction2;
    this.layoutAction3 = layoutAction3;
    this.tvAppVersionCode = tvAppVersionCode;
    this.tvBeian = tvBeian;
    this.tvCustom = tvCustom;
    this.tvCustomNumber = tvCustomNumber;
    this.tvSetting = tvSetting;
    this.tvUploadLog = tvUploadLog;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.tvWxName = tvWxName;
    this.versionViewDot = versionViewDot;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true; equivalent to the four-argument
   * form with the default component.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding class tied to
    // R.layout.activity_about_app.
    return (ActivityAboutAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the layout comes back detached, without parent layout
    // params.
    return (ActivityAboutAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy inflated from activity_about_app instead of inflating a new one;
    // the layout id lets the inherited bind pick the matching binding class.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
