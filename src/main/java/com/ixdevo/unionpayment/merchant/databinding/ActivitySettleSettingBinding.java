/*
 * Declares typed, non-null references to a confirm button and four CustomUniversalLayout rows in
 * R.layout.activity_settle_setting. Callers obtain an instance through inflate, which creates the
 * views, or bind, which wraps views that already exist. Both paths route through ViewDataBinding
 * with that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are assigned once by the subclass constructor and never reassigned.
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

public abstract class ActivitySettleSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomUniversalLayout cuAllStoreBindSettle;

  @NonNull
  public final CustomUniversalLayout cuAllStoreEachSettle;

  @NonNull
  public final CustomUniversalLayout cuPhoneNum;

  @NonNull
  public final CustomUniversalLayout culSmsCode;

  /**
   * The subclass passes views it has already looked up by id. This constructor only stores them,
   * so it relies on the caller casting each slot to the right view.
   */
  protected ActivitySettleSettingBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, Button btnConfirm,
                                         CustomUniversalLayout cuAllStoreBindSettle,
                                         CustomUniversalLayout cuAllStoreEachSettle,
                                         CustomUniversalLayout cuPhoneNum,
                                         CustomUniversalLayout culSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cuAllStoreBindSettle = cuAllStoreBindSettle;
    this.cuAllStoreEachSettle = cuAllStoreEachSettle;
    this.cuPhoneNum = cuPhoneNum;
    this.culSmsCode = culSmsCode;
  }

  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both overloads share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation creates the view tree and its binding together. If attachToRoot is true, the new
    // views are added to root.
    return ViewDataBinding.<ActivitySettleSettingBinding>inflateInternal(inflater, R.layout.activity_settle_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add its root view to a
    // container.
    return ViewDataBinding.<ActivitySettleSettingBinding>inflateInternal(inflater, R.layout.activity_settle_setting, null, false, component);
  }

  public static ActivitySettleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view does not come from activity_settle_setting.
    return (ActivitySettleSettingBinding)bind(component, view, R.layout.activity_settle_setting);
  }
}
