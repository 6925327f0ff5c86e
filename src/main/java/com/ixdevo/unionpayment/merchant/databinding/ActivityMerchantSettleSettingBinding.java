/*
 * Gives typed access to the settlement setting screen's layout and its audit section, bank detail
 * rows, root LinearLayout and position text. All are final and set once by the protected
 * constructor. The class has no bindable variables. The static overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding with the activity_merchant_settle_setting layout resource, either inflating it
 * or attaching to an existing view.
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

import com.ixdevo.base.widget.CustomUniversalNewLayout;

public abstract class ActivityMerchantSettleSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackgroundForAudit;

  @NonNull
  public final CustomUniversalNewLayout cuBankBranch;

  @NonNull
  public final CustomUniversalNewLayout cuBankHolder;

  @NonNull
  public final CustomUniversalNewLayout cuBankName;

  @NonNull
  public final CustomUniversalNewLayout cuBankNumber;

  @NonNull
  public final CustomUniversalNewLayout cuSettleType;

  @NonNull
  public final ImageView ivAuditIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvForPosition;

  @NonNull
  public final TextView tvReasonForAudit;

  /**
   * The superclass is initialised first. The view arguments are then stored in parameter order, so
   * a subclass must pass them in this order.
   */
  protected ActivityMerchantSettleSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackgroundForAudit,
      CustomUniversalNewLayout cuBankBranch, CustomUniversalNewLayout cuBankHolder,
      CustomUniversalNewLayout cuBankName, CustomUniversalNewLayout cuBankNumber,
      CustomUniversalNewLayout cuSettleType, ImageView ivAuditIcon, LinearLayout layoutRoot,
      TextView tvForPosition, TextView tvReasonForAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundForAudit = clBackgroundForAudit;
    this.cuBankBranch = cuBankBranch;
    this.cuBankHolder = cuBankHolder;
    this.cuBankName = cuBankName;
    this.cuBankNumber = cuBankNumber;
    this.cuSettleType = cuSettleType;
    this.ivAuditIcon = ivAuditIcon;
    this.layoutRoot = layoutRoot;
    this.tvForPosition = tvForPosition;
    this.tvReasonForAudit = tvReasonForAudit;
  }

  @NonNull
  public static ActivityMerchantSettleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantSettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<ActivityMerchantSettleSettingBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_settle_setting, null, false, component);
  }

  @NonNull
  public static ActivityMerchantSettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantSettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root can still be
    // passed while the caller attaches the result itself.
    return ViewDataBinding.<ActivityMerchantSettleSettingBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_settle_setting, root, attachToRoot, component);
  }

  public static ActivityMerchantSettleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantSettleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for activity_merchant_settle_setting is of this
    // type.
    return (ActivityMerchantSettleSettingBinding)bind(component, view, com.ixdevo.unionpayment.merchant.R.layout.activity_merchant_settle_setting);
  }
}
