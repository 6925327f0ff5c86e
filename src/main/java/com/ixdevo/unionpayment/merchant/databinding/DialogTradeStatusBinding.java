/*
 * Declares the trade-status dialog binding, exposing its eight views that have ids as final fields
 * set once in the constructor. The static inflate and bind methods either pass DataBindingUtil's
 * default component or take one as an Object. They then delegate to ViewDataBinding, which
 * inflates or binds R.layout.dialog_trade_status and returns the concrete binding for that layout.
 * Callers reach the views through the fields.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogTradeStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView icRmb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vgAmount;

  /**
   * _localFieldCount is how many observable fields the concrete class tracks; the views arrive
   * already resolved from the root, so this constructor only stores them.
   */
  protected DialogTradeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, ImageView icRmb, ImageView ivClose, ImageView ivStatus, TextView tvAmount,
      TextView tvContent, TextView tvStatus, LinearLayout vgAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.icRmb = icRmb;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.vgAmount = vgAmount;
  }

  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *  The passed component instance must implement DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view stays detached.
    return ViewDataBinding.<DialogTradeStatusBinding>inflateInternal(inflater, R.layout.dialog_trade_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *  The passed component instance must implement DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params and is returned detached.
    return ViewDataBinding.<DialogTradeStatusBinding>inflateInternal(inflater, R.layout.dialog_trade_status, null, false, component);
  }

  public static DialogTradeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *  The passed component instance must implement DataBindingComponent.
   */
  @Deprecated
  public static DialogTradeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must come from dialog_trade_status for the cast to
    // hold.
    return (DialogTradeStatusBinding)bind(component, view, R.layout.dialog_trade_status);
  }
}
