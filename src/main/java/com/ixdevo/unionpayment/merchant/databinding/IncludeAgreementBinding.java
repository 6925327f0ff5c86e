/*
 * Declares the data-binding type for the include_agreement layout, which exposes a CheckBox and a
 * TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), and the object those calls return is the concrete
 * subclass that data binding maps to this layout.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class IncludeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Subclasses pass through the binding component, the root view and their count of observed
   * fields, along with the two child views they have already resolved.
   */
  protected IncludeAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAgreement, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgreement = checkBoxAgreement;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both paths reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAgreementBinding>inflateInternal(inflater, R.layout.include_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument overload with
    // a null root and false.
    return ViewDataBinding.<IncludeAgreementBinding>inflateInternal(inflater, R.layout.include_agreement, null, false, component);
  }

  public static IncludeAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on include_agreement being mapped to a subclass of this type; a view from
    // another layout would not produce one.
    return (IncludeAgreementBinding)bind(component, view, R.layout.include_agreement);
  }
}
