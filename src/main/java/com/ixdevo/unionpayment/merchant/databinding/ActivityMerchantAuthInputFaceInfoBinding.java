/*
 * Gives typed access to the face-info input screen's layout: it holds its button and announcement
 * text view as final fields, which the protected constructor sets once. Its static inflate and
 * bind overloads create or attach that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, so only the deprecated
 * overloads call ViewDataBinding with the layout resource.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerchantAuthInputFaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button allTaskOpenBtn;

  @NonNull
  public final TextView tvAnnouncement;

  /**
   * The superclass is given the component, root and local field count before the two view
   * references are stored.
   */
  protected ActivityMerchantAuthInputFaceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allTaskOpenBtn, TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTaskOpenBtn = allTaskOpenBtn;
    this.tvAnnouncement = tvAnnouncement;
  }

  @NonNull
  public static ActivityMerchantAuthInputFaceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantAuthInputFaceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMerchantAuthInputFaceInfoBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_auth_input_face_info, null, false, component);
  }

  @NonNull
  public static ActivityMerchantAuthInputFaceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantAuthInputFaceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMerchantAuthInputFaceInfoBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_auth_input_face_info, root, attachToRoot, component);
  }

  public static ActivityMerchantAuthInputFaceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantAuthInputFaceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout resource is of this type.
    return (ActivityMerchantAuthInputFaceInfoBinding)bind(component, view, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_auth_input_face_info);
  }
}
