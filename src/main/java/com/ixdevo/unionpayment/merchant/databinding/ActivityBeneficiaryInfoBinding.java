/*
 * Declares typed references to the views of activity_beneficiary_info, plus one bindable
 * BeneficiaryInfo variable, under androidx data binding. setBeneficiaryInfo is abstract and is
 * left to a subclass. getBeneficiaryInfo returns whatever mBeneficiaryInfo holds, which is null
 * unless something assigns it. Each factory passes the layout id to ViewDataBinding, which creates
 * the concrete binding and returns it cast to this type. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.merchant.BeneficiaryInfo;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityBeneficiaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbxLong;

  @NonNull
  public final CustomUniversalLayout cuBeneficiaryAddress;

  @NonNull
  public final CustomUniversalLayout cuBeneficiaryIDNO;

  @NonNull
  public final CustomUniversalLayout cuBeneficiaryIDType;

  @NonNull
  public final CustomUniversalLayout cuBeneficiaryName;

  @NonNull
  public final TextView etBgnDate;

  @NonNull
  public final TextView etEndDate;

  /**
   * A ConstraintLayout helper that positions the views it references rather than holding children
   * of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected BeneficiaryInfo mBeneficiaryInfo;

  protected ActivityBeneficiaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, CheckBox cbxLong,
      CustomUniversalLayout cuBeneficiaryAddress, CustomUniversalLayout cuBeneficiaryIDNO,
      CustomUniversalLayout cuBeneficiaryIDType, CustomUniversalLayout cuBeneficiaryName,
      TextView etBgnDate, TextView etEndDate, Flow flow, LinearLayout layoutRoot, TextView tvDash,
      TextView tvLabel) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbxLong = cbxLong;
    this.cuBeneficiaryAddress = cuBeneficiaryAddress;
    this.cuBeneficiaryIDNO = cuBeneficiaryIDNO;
    this.cuBeneficiaryIDType = cuBeneficiaryIDType;
    this.cuBeneficiaryName = cuBeneficiaryName;
    this.etBgnDate = etBgnDate;
    this.etEndDate = etEndDate;
    this.flow = flow;
    this.layoutRoot = layoutRoot;
    this.tvDash = tvDash;
    this.tvLabel = tvLabel;
  }

  /**
   * Accepts null. Storing the value and any rebind are left to the subclass.
   */
  public abstract void setBeneficiaryInfo(@Nullable BeneficiaryInfo beneficiaryInfo);

  @Nullable
  public BeneficiaryInfo getBeneficiaryInfo() {
    return mBeneficiaryInfo;
  }

  @NonNull
  public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any app-wide binding component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeneficiaryInfoBinding>inflateInternal(inflater, R.layout.activity_beneficiary_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityBeneficiaryInfoBinding>inflateInternal(inflater, R.layout.activity_beneficiary_info, null, false, component);
  }

  public static ActivityBeneficiaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeneficiaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for the view. The cast holds only for a view
    // inflated from activity_beneficiary_info.
    return (ActivityBeneficiaryInfoBinding)bind(component, view, R.layout.activity_beneficiary_info);
  }
}
