/*
 * Declares typed handles for sixteen views of the push-diagnosis layout, plus the static factories
 * that build or attach such a binding. The handles are two Buttons, five ImageViews, four
 * TextViews, three LinearLayouts, a RelativeLayout and a ConstraintLayout. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.activity_push_diagnosis. The bind
 * overloads end in ViewDataBinding.bind with that same layout. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityPushDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final Button allTaskOpenBtn;

  @NonNull
  public final ImageView diagnosisAnimBg1;

  @NonNull
  public final ImageView diagnosisAnimBg3;

  /**
   * Typed as a ConstraintLayout, unlike the two ImageView backgrounds above, so callers get a
   * container.
   */
  @NonNull
  public final ConstraintLayout diagnosisAnimBg4;

  @NonNull
  public final RelativeLayout diagnosisAnimLyt;

  @NonNull
  public final LinearLayout diagnosisStep1;

  @NonNull
  public final LinearLayout diagnosisStep2;

  @NonNull
  public final LinearLayout llBaseDiagnose;

  @NonNull
  public final Button startDiagnosis;

  /**
   * The three step-two task rows are each an ImageView and TextView pair, numbered 1 to 3 and
   * stored as separate fields.
   */
  @NonNull
  public final ImageView step2Task1Icon;

  @NonNull
  public final TextView step2Task1Text;

  @NonNull
  public final ImageView step2Task2Icon;

  @NonNull
  public final TextView step2Task2Text;

  @NonNull
  public final ImageView step2Task3Icon;

  @NonNull
  public final TextView step2Task3Text;

  @NonNull
  public final TextView tvUndoneNum;

  /**
   * Takes the sixteen views in field order and stores each one once, so the handles stay fixed;
   * _localFieldCount is how many observed fields the subclass tracks.
   */
  protected ActivityPushDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allTaskOpenBtn, ImageView diagnosisAnimBg1,
      ImageView diagnosisAnimBg3, ConstraintLayout diagnosisAnimBg4,
      RelativeLayout diagnosisAnimLyt, LinearLayout diagnosisStep1, LinearLayout diagnosisStep2,
      LinearLayout llBaseDiagnose, Button startDiagnosis, ImageView step2Task1Icon,
      TextView step2Task1Text, ImageView step2Task2Icon, TextView step2Task2Text,
      ImageView step2Task3Icon, TextView step2Task3Text, TextView tvUndoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTaskOpenBtn = allTaskOpenBtn;
    this.diagnosisAnimBg1 = diagnosisAnimBg1;
    this.diagnosisAnimBg3 = diagnosisAnimBg3;
    this.diagnosisAnimBg4 = diagnosisAnimBg4;
    this.diagnosisAnimLyt = diagnosisAnimLyt;
    this.diagnosisStep1 = diagnosisStep1;
    this.diagnosisStep2 = diagnosisStep2;
    this.llBaseDiagnose = llBaseDiagnose;
    this.startDiagnosis = startDiagnosis;
    this.step2Task1Icon = step2Task1Icon;
    this.step2Task1Text = step2Task1Text;
    this.step2Task2Icon = step2Task2Icon;
    this.step2Task2Text = step2Task2Text;
    this.step2Task3Icon = step2Task3Icon;
    this.step2Task3Text = step2Task3Text;
    this.tvUndoneNum = tvUndoneNum;
  }

  @NonNull
  public static ActivityPushDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with root null, no parent layout
    // params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the tree is built detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_diagnosis, null, false, component);
  }

  public static ActivityPushDiagnosisBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on view and casts it.
    return (ActivityPushDiagnosisBinding)bind(component, view, R.layout.activity_push_diagnosis);
  }
}
