/*
 * Holds typed handles for the activity_login layout: eleven final fields in total. They cover two
 * EditTexts with their TextInputLayout, three Buttons, two ImageViews, a LinearLayout, a version
 * TextView, and the IncludeAgreementBinding for the nested agreement layout. The static inflate
 * and bind overloads create or look up a binding for activity_login. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which call
 * the ViewDataBinding helpers.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDoLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  /**
   * A child binding rather than a view. The subclass registers it as observable field 0, so its
   * changes can trigger a rebind of this binding.
   */
  @NonNull
  public final IncludeAgreementBinding includeAgreement;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout llNamePwd;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Typed as Button, like tvSmsLogin, so Button methods apply without a cast.
   */
  @NonNull
  public final Button tvFindPswd;

  @NonNull
  public final Button tvSmsLogin;

  /**
   * The subclass passes each view from the slot where mapBindings placed it. The included layout's
   * binding is already built when it arrives here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoLogin, EditText etPassword, EditText etUserName,
      IncludeAgreementBinding includeAgreement, TextInputLayout inputPassword, ImageView ivAppLogo,
      ImageView ivLoginBg, LinearLayout llNamePwd, TextView tvAppVersion, Button tvFindPswd,
      Button tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoLogin = btnDoLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.includeAgreement = includeAgreement;
    this.inputPassword = inputPassword;
    this.ivAppLogo = ivAppLogo;
    this.ivLoginBg = ivLoginBg;
    this.llNamePwd = llNamePwd;
    this.tvAppVersion = tvAppVersion;
    this.tvFindPswd = tvFindPswd;
    this.tvSmsLogin = tvSmsLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login itself. Root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under activity_login and narrows the base-typed result to this
    // class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
