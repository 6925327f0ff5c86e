/*
 * Holds typed references to seven views of the activity_authorization layout: two
 * BaseOnWidthWeightImageViews, an ImageView, three TextViews and a plain View. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id. They
 * use DataBindingUtil's default component when the caller gives none. The concrete subclass finds
 * the views and passes them into the constructor, which stores them in final fields.
 */
package com.ixdevo.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.R;
import com.ixdevo.android.login.widget.BaseOnWidthWeightImageView;

public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final BaseOnWidthWeightImageView ivBtnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BaseOnWidthWeightImageView ivLogo;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View vBaseline;

  /**
   * Takes the views the subclass has already found and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseOnWidthWeightImageView ivBtnConfirm, ImageView ivClose, BaseOnWidthWeightImageView ivLogo,
      TextView tvBtnConfirm, TextView tvTip1, TextView tvTip2, View vBaseline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnConfirm = ivBtnConfirm;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vBaseline = vBaseline;
  }

  /**
   * Inflates activity_authorization under root with the default component, attaching it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast at the end expects it to come from
   * activity_authorization.
   */
  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
