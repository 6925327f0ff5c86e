/*
 * Holds typed references to the views of the activity_operator_action layout: a submit button, six
 * custom layout widgets of two types, and a LinearLayout. Static factories either inflate that
 * layout or wrap an existing view, and each ends in ViewDataBinding's inflateInternal or bind
 * keyed by R.layout.activity_operator_action. The overloads without a component pass
 * DataBindingUtil's default one, and the overloads that take a component are deprecated.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityOperatorActionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Two widget types are mixed here: cuCasherPhone and cunPermission are CustomUniversalNewLayout
   * from the base package, while the other cu fields are the app's CustomUniversalLayout, so code
   * that handles them together must respect each declared type.
   */
  @NonNull
  public final CustomUniversalLayout cuCasherName;

  @NonNull
  public final CustomUniversalNewLayout cuCasherPhone;

  @NonNull
  public final CustomUniversalLayout cuCasherShop;

  @NonNull
  public final CustomUniversalLayout cuCashierAccount;

  @NonNull
  public final CustomUniversalLayout cuCashierVerifyCode;

  @NonNull
  public final CustomUniversalNewLayout cunPermission;

  /**
   * A public field of this binding, not the root returned by ViewDataBinding's getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments are matched to fields by position, and the four CustomUniversalLayout and two
   * CustomUniversalNewLayout parameters share types, so reordering them would still compile but
   * swap widgets.
   */
  protected ActivityOperatorActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CustomUniversalLayout cuCasherName,
      CustomUniversalNewLayout cuCasherPhone, CustomUniversalLayout cuCasherShop,
      CustomUniversalLayout cuCashierAccount, CustomUniversalLayout cuCashierVerifyCode,
      CustomUniversalNewLayout cunPermission, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cuCasherName = cuCasherName;
    this.cuCasherPhone = cuCasherPhone;
    this.cuCasherShop = cuCasherShop;
    this.cuCashierAccount = cuCashierAccount;
    this.cuCashierVerifyCode = cuCashierVerifyCode;
    this.cunPermission = cunPermission;
    this.rootView = rootView;
  }

  /**
   * Inflates without a parent and uses the default component, so the caller must attach the root
   * view itself.
   */
  @NonNull
  public static ActivityOperatorActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatorActionBinding>inflateInternal(inflater, R.layout.activity_operator_action, null, false, component);
  }

  @NonNull
  public static ActivityOperatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component, which avoids
    // the deprecated overload at the call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatorActionBinding>inflateInternal(inflater, R.layout.activity_operator_action, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating it again.
   */
  public static ActivityOperatorActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows the result to this class.
    return (ActivityOperatorActionBinding)bind(component, view, R.layout.activity_operator_action);
  }
}
