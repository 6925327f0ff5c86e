/*
 * Declares the abstract data binding for the noun explanation dialog, which exposes its confirm
 * Button, plus static factories that inflate or bind the dialog_noun_expanation layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. The deprecated ones pass the layout id to ViewDataBinding.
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

public abstract class DialogNounExpanationBinding extends ViewDataBinding {
  @NonNull
  public final Button tvConfirm;

  /**
   * The concrete subclass passes in the Button taken from its bindings array, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected DialogNounExpanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogNounExpanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNounExpanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this dialog's layout.
    return ViewDataBinding.<DialogNounExpanationBinding>inflateInternal(inflater, R.layout.dialog_noun_expanation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNounExpanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNounExpanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parented form, with no parent and no attachment.
    return ViewDataBinding.<DialogNounExpanationBinding>inflateInternal(inflater, R.layout.dialog_noun_expanation, null, false, component);
  }

  public static DialogNounExpanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNounExpanationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the layout id resolves to a binding
    // of this type.
    return (DialogNounExpanationBinding)bind(component, view, R.layout.dialog_noun_expanation);
  }
}
