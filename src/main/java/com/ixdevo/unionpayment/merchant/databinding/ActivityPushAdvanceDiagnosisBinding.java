/*
 * Declares typed handles for four views of the advance push-diagnosis layout and the static ways
 * to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_push_advance_diagnosis. Each bind overload ends in ViewDataBinding.bind with
 * the same layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the already-found views through the
 * protected constructor.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityPushAdvanceDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnIgnorePowerOpCheck;

  @NonNull
  public final TextView btnSelfStartingCheck;

  @NonNull
  public final TextView btnSuspendWindowCheck;

  @NonNull
  public final ImageView diagnosisAnimBg1;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; each view is assigned once
   * here, so the handles never change for the binding's life.
   */
  protected ActivityPushAdvanceDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnIgnorePowerOpCheck, TextView btnSelfStartingCheck,
      TextView btnSuspendWindowCheck, ImageView diagnosisAnimBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIgnorePowerOpCheck = btnIgnorePowerOpCheck;
    this.btnSelfStartingCheck = btnSelfStartingCheck;
    this.btnSuspendWindowCheck = btnSuspendWindowCheck;
    this.diagnosisAnimBg1 = diagnosisAnimBg1;
  }

  @NonNull
  public static ActivityPushAdvanceDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushAdvanceDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; a null root also means no
    // layout params are resolved from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_advance_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushAdvanceDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushAdvanceDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the tree is built detached and its root gets no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_advance_diagnosis, null, false, component);
  }

  public static ActivityPushAdvanceDiagnosisBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushAdvanceDiagnosisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this layout id on view and casts it to this type.
    return (ActivityPushAdvanceDiagnosisBinding)bind(component, view, R.layout.activity_push_advance_diagnosis);
  }
}
