/*
 * Declares the typed view fields for the activity_modify_password layout, along with the static
 * factories that create them. Each inflate overload with a default component resolves the default
 * one from DataBindingUtil. Each inflate overload then ends in inflateInternal with
 * R.layout.activity_modify_password. The bind overloads wrap a view that already exists, in the
 * same way. The generated subclass fills the five final fields through the protected constructor,
 * and it declares no bindable variables.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btDoNextStep;

  @NonNull
  public final CustomUniversalLayout culConfirmPassword;

  @NonNull
  public final CustomUniversalLayout culNewPassword;

  @NonNull
  public final CustomUniversalLayout culOldPassword;

  @NonNull
  public final Button tvForgetPassword;

  /**
   * Arguments are stored as given; a subclass must pass them in this exact order, since four of
   * them share types and a swap would still compile.
   */
  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDoNextStep, CustomUniversalLayout culConfirmPassword,
      CustomUniversalLayout culNewPassword, CustomUniversalLayout culOldPassword,
      Button tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDoNextStep = btDoNextStep;
    this.culConfirmPassword = culConfirmPassword;
    this.culNewPassword = culNewPassword;
    this.culOldPassword = culOldPassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here, then falls through to the component overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_modify_password, using the default component.
   */
  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library binding the view against this layout id; a view from another
    // layout does not yield this type.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
