/*
 * Abstract binding for the merchant info screen. It holds the screen's text views, copy buttons,
 * CustomUniversalLayout rows and root LinearLayout, plus two bindable variables: a
 * MerchantShopInfo and a username CharSequence. The getters return the protected fields directly,
 * so a subclass setter must write mMerchantShopInfo or mUsername for the getters to see the new
 * value. The static inflate and bind overloads follow the usual pattern. Those without a component
 * use DataBindingUtil's default component and forward to the deprecated versions, which pass the
 * activity_merchant_info layout resource to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView IdCardExpired;

  @NonNull
  public final TextView MerchantIdItemKey;

  @NonNull
  public final MaterialButton btnCopyMerchantId;

  @NonNull
  public final Button btnCopyMerchantStoreId;

  @NonNull
  public final CustomUniversalLayout cuMerchantAccount;

  @NonNull
  public final CustomUniversalLayout cuMerchantName;

  @NonNull
  public final CustomUniversalLayout cuShopMobile;

  @NonNull
  public final CustomUniversalLayout cuShopName;

  @NonNull
  public final CustomUniversalLayout cuShopType;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView merchantStoreNo;

  @NonNull
  public final TextView merchantStoreNoLable;

  /**
   * Null until setMerchantShopInfo is called. Only subclass setters write it.
   */
  @Bindable
  protected MerchantShopInfo mMerchantShopInfo;

  /**
   * Null until setUsername is called. In the shown subclass it fills the merchant account row.
   */
  @Bindable
  protected CharSequence mUsername;

  /**
   * The superclass is initialised first. The subclass passes view arguments in exactly this order,
   * so reordering parameters means changing its call as well.
   */
  protected ActivityMerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IdCardExpired, TextView MerchantIdItemKey, MaterialButton btnCopyMerchantId,
      Button btnCopyMerchantStoreId, CustomUniversalLayout cuMerchantAccount,
      CustomUniversalLayout cuMerchantName, CustomUniversalLayout cuShopMobile,
      CustomUniversalLayout cuShopName, CustomUniversalLayout cuShopType,
      LinearLayout layoutRoot, TextView merchantStoreNo, TextView merchantStoreNoLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IdCardExpired = IdCardExpired;
    this.MerchantIdItemKey = MerchantIdItemKey;
    this.btnCopyMerchantId = btnCopyMerchantId;
    this.btnCopyMerchantStoreId = btnCopyMerchantStoreId;
    this.cuMerchantAccount = cuMerchantAccount;
    this.cuMerchantName = cuMerchantName;
    this.cuShopMobile = cuShopMobile;
    this.cuShopName = cuShopName;
    this.cuShopType = cuShopType;
    this.layoutRoot = layoutRoot;
    this.merchantStoreNo = merchantStoreNo;
    this.merchantStoreNoLable = merchantStoreNoLable;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and requests a rebind;
   * the views change only on the next executeBindings pass.
   */
  public abstract void setMerchantShopInfo(@Nullable MerchantShopInfo merchantShopInfo);

  @Nullable
  public MerchantShopInfo getMerchantShopInfo() {
    return mMerchantShopInfo;
  }

  public abstract void setUsername(@Nullable CharSequence username);

  @Nullable
  public CharSequence getUsername() {
    return mUsername;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMerchantInfoBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_info, null, false, component);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMerchantInfoBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_info, root, attachToRoot, component);
  }

  public static ActivityMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_merchant_info is of this type.
    return (ActivityMerchantInfoBinding)bind(component, view, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_info);
  }
}
