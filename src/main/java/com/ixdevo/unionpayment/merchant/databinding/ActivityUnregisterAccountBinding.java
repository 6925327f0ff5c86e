/*
 * Exposes the unregister-account screen's confirm button and three CustomUniversalLayout fields as
 * final references for the layout activity_unregister_account. Callers either inflate that layout
 * through the static inflate overloads, which pass R.layout.activity_unregister_account to
 * ViewDataBinding.inflateInternal, or wrap an already inflated view with bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The concrete subclass hands the resolved views to the protected constructor, so
 * the fields are set once and never change.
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

public abstract class ActivityUnregisterAccountBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CustomUniversalLayout cuIdCardNo;

  @NonNull
  public final CustomUniversalLayout cuMobileNo;

  @NonNull
  public final CustomUniversalLayout culSmsCode;

  // constructor
  protected ActivityUnregisterAccountBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    @NonNull
    Button buttonConfirm,
    @NonNull
    CustomUniversalLayout cuIdCardNo,
    @NonNull
    CustomUniversalLayout cuMobileNo,
    @NonNull
    CustomUniversalLayout culSmsCode
  ) {
    // _localFieldCount is the number of observable fields the binding listens to;
    // ActivityUnregisterAccountBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.cuIdCardNo = cuIdCardNo;
    this.cuMobileNo = cuMobileNo;
    this.culSmsCode = culSmsCode;
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding are both keyed on this layout id, so renaming the layout resource has
    // to be matched here and in the bind overloads.
    return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, null, false, bindingComponent);
  }

  public static ActivityUnregisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnregisterAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast, so the view must come from activity_unregister_account for the cast to
    // hold.
    return (ActivityUnregisterAccountBinding)bind(bindingComponent, view, R.layout.activity_unregister_account);
  }
}
