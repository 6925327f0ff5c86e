/*
 * Holds typed references to the four views of the dialog_captcha_code layout: an EditText, an
 * ImageView and two TextViews. Each static inflate or bind method resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller passes no
 * component, DataBindingUtil's default is used. The subclass locates the views and hands them to
 * the constructor, which keeps them in final fields.
 */
package com.ixdevo.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.R;

public abstract class DialogCaptchaCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGraphCode;

  @NonNull
  public final ImageView ivGraphCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes the located views in; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogCaptchaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGraphCode, ImageView ivGraphCode, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphCode = etGraphCode;
    this.ivGraphCode = ivGraphCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates dialog_captcha_code under root with the default component; it is attached there only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCaptchaCodeBinding>inflateInternal(inflater, R.layout.dialog_captcha_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false, so the returned root is left for the
   * caller to attach.
   */
  @NonNull
  public static DialogCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCaptchaCodeBinding>inflateInternal(inflater, R.layout.dialog_captcha_code, null, false, component);
  }

  /**
   * Wraps an already inflated view; the final cast expects that view to come from
   * dialog_captcha_code.
   */
  public static DialogCaptchaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaptchaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCaptchaCodeBinding)bind(component, view, R.layout.dialog_captcha_code);
  }
}
