/*
 * Declares the binding type for the merchant sign layout and exposes its button, info text and
 * step container as non-null final fields. It also offers static inflate and bind entry points.
 * Each non-deprecated overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component as Object. That overload then calls ViewDataBinding
 * with the fixed activity_merchant_sign layout resource.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityMerchantSignBinding extends ViewDataBinding {
  @NonNull
  public final Button allTaskOpenBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout signStepLayout;

  /**
   * Only subclasses call this constructor. The view arguments come from the slots mapBindings
   * filled, and _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityMerchantSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allTaskOpenBtn, TextView info, LinearLayout signStepLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTaskOpenBtn = allTaskOpenBtn;
    this.info = info;
    this.signStepLayout = signStepLayout;
  }

  @NonNull
  public static ActivityMerchantSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated tree is added to root,
    // and when root is null the tree is built without a parent's layout params.
    return ViewDataBinding.<ActivityMerchantSignBinding>inflateInternal(inflater, R.layout.activity_merchant_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityMerchantSignBinding>inflateInternal(inflater, R.layout.activity_merchant_sign, null, false, component);
  }

  public static ActivityMerchantSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMerchantSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_merchant_sign.
    return (ActivityMerchantSignBinding)bind(component, view, R.layout.activity_merchant_sign);
  }
}
