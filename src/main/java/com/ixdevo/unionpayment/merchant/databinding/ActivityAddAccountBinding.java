/*
 * Typed holder for the activity_add_account layout: two EditTexts, a Button, two TextViews, a
 * RelativeLayout and the nested binding of the included agreement layout, all set once through the
 * protected constructor. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those inflate R.layout.activity_add_account via inflateInternal or
 * wrap an existing view via the inherited bind.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  /**
   * A child binding rather than a view; the subclass registers it so its changes reach this
   * binding.
   */
  @NonNull
  public final IncludeAgreementBinding includeAgreement;

  @NonNull
  public final RelativeLayout rlInputAccount;

  @NonNull
  public final TextView tvFindPswd;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Stores the views and child binding found by the subclass, which passes 1 for _localFieldCount
   * to observe that child.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoLogin, EditText etPassword, EditText etUserName,
      IncludeAgreementBinding includeAgreement, RelativeLayout rlInputAccount, TextView tvFindPswd,
      TextView tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoLogin = btnDoLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.includeAgreement = includeAgreement;
    this.rlInputAccount = rlInputAccount;
    this.tvFindPswd = tvFindPswd;
    this.tvSmsLogin = tvSmsLogin;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding tied to
    // R.layout.activity_add_account.
    return (ActivityAddAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return (ActivityAddAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
