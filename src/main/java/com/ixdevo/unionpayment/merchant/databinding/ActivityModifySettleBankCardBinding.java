/*
 * Declares the typed view fields and the bindable view model for the
 * activity_modify_settle_bank_card layout. The screen groups a bank-card input, ID-card front and
 * back images, and several auth images, each image with a re-upload text view. It also has a
 * confirm button and a vertical guideline. A generated subclass fills the final fields through the
 * protected constructor and implements setVm. Both bind overloads and all four inflate overloads
 * end in this layout id, and those without a component take DataBindingUtil's default one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.merchant.SettleAccountChangeViewModel;

public abstract class ActivityModifySettleBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authLayout;

  /**
   * An included layout's own binding rather than a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final InputBankBinding bankLayout;

  @NonNull
  public final Button btnConfirm;

  /**
   * A constraint guideline, kept here only because the layout gives it an id.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ConstraintLayout holdAuthLayout;

  @NonNull
  public final ConstraintLayout idCardLayout;

  @NonNull
  public final ShapeableImageView idCardNegative;

  @NonNull
  public final ShapeableImageView idCardPositive;

  @NonNull
  public final ShapeableImageView ivBankCard;

  @NonNull
  public final ShapeableImageView ivHoldAuth;

  @NonNull
  public final TextView ivReUploadBank;

  @NonNull
  public final TextView ivReUploadHoldAuth;

  @NonNull
  public final TextView ivReUploadIdCardPositive;

  @NonNull
  public final TextView ivReUploadUserAuth;

  @NonNull
  public final TextView ivReUploadidCardNegative;

  @NonNull
  public final ShapeableImageView ivUserAuth;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvDownAuth;

  @NonNull
  public final TextView tvHoldAuthTitle;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvPicDescribe;

  @Bindable
  protected SettleAccountChangeViewModel mVm;

  /**
   * The generated subclass must supply the views in this parameter order; most are
   * ShapeableImageView or TextView, so a swap would compile but bind the wrong views.
   */
  protected ActivityModifySettleBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout authLayout, InputBankBinding bankLayout,
      Button btnConfirm, Guideline centerVertical, ConstraintLayout holdAuthLayout,
      ConstraintLayout idCardLayout, ShapeableImageView idCardNegative,
      ShapeableImageView idCardPositive, ShapeableImageView ivBankCard,
      ShapeableImageView ivHoldAuth, TextView ivReUploadBank, TextView ivReUploadHoldAuth,
      TextView ivReUploadIdCardPositive, TextView ivReUploadUserAuth,
      TextView ivReUploadidCardNegative, ShapeableImageView ivUserAuth, TextView tvAuthTitle,
      TextView tvDownAuth, TextView tvHoldAuthTitle, TextView tvIdCardTitle, TextView tvPicDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayout = authLayout;
    this.bankLayout = bankLayout;
    this.btnConfirm = btnConfirm;
    this.centerVertical = centerVertical;
    this.holdAuthLayout = holdAuthLayout;
    this.idCardLayout = idCardLayout;
    this.idCardNegative = idCardNegative;
    this.idCardPositive = idCardPositive;
    this.ivBankCard = ivBankCard;
    this.ivHoldAuth = ivHoldAuth;
    this.ivReUploadBank = ivReUploadBank;
    this.ivReUploadHoldAuth = ivReUploadHoldAuth;
    this.ivReUploadIdCardPositive = ivReUploadIdCardPositive;
    this.ivReUploadUserAuth = ivReUploadUserAuth;
    this.ivReUploadidCardNegative = ivReUploadidCardNegative;
    this.ivUserAuth = ivUserAuth;
    this.tvAuthTitle = tvAuthTitle;
    this.tvDownAuth = tvDownAuth;
    this.tvHoldAuthTitle = tvHoldAuthTitle;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvPicDescribe = tvPicDescribe;
  }

  @Nullable
  public SettleAccountChangeViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the generated subclass, which stores vm in mVm and then schedules a rebind so
   * the layout expressions read the new model; null clears the model.
   */
  public abstract void setVm(@Nullable SettleAccountChangeViewModel vm);

  @NonNull
  public static ActivityModifySettleBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifySettleBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifySettleBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifySettleBankCardBinding>inflateInternal(inflater, R.layout.activity_modify_settle_bank_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifySettleBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout params are not resolved from any
    // container.
    return ViewDataBinding.<ActivityModifySettleBankCardBinding>inflateInternal(inflater, R.layout.activity_modify_settle_bank_card, null, false, component);
  }

  public static ActivityModifySettleBankCardBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifySettleBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding class from the layout id, and the cast narrows the
    // result to this abstract type.
    return (ActivityModifySettleBankCardBinding)bind(component, view, R.layout.activity_modify_settle_bank_card);
  }
}
