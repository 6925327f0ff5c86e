/*
 * Declares typed handles for the receipt-type selection screen and the static entry points that
 * inflate or bind it. Three fields hold child bindings of the same item_select_receipt_type
 * layout, one each for fixed, self-fill and combined. The others hold a CustomTitleView and two
 * text views. Each overload without a component delegates with DataBindingUtil's default
 * component, and ViewDataBinding's helpers build the concrete binding for
 * activity_select_receipt_type.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;

public abstract class ActivitySelectReceiptTypeBinding extends ViewDataBinding {
  @NonNull
  public final ItemSelectReceiptTypeBinding layoutCombined;

  @NonNull
  public final ItemSelectReceiptTypeBinding layoutFixed;

  @NonNull
  public final ItemSelectReceiptTypeBinding layoutSelfFill;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvReceiptType;

  /**
   * Only a subclass constructor sets these final fields, from views it has already located.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySelectReceiptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelectReceiptTypeBinding layoutCombined, ItemSelectReceiptTypeBinding layoutFixed,
      ItemSelectReceiptTypeBinding layoutSelfFill, CustomTitleView toolBar, TextView tvPreview,
      TextView tvReceiptType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCombined = layoutCombined;
    this.layoutFixed = layoutFixed;
    this.layoutSelfFill = layoutSelfFill;
    this.toolBar = toolBar;
    this.tvPreview = tvPreview;
    this.tvReceiptType = tvReceiptType;
  }

  /**
   * With attachToRoot false the root ViewGroup only supplies layout parameters, and the inflated
   * layout is not added to it.
   */
  @NonNull
  public static ActivitySelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySelectReceiptTypeBinding>inflateInternal(inflater, R.layout.activity_select_receipt_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySelectReceiptTypeBinding>inflateInternal(inflater, R.layout.activity_select_receipt_type, null, false, component);
  }

  public static ActivitySelectReceiptTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectReceiptTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout attached to an already inflated view.
    return (ActivitySelectReceiptTypeBinding)bind(component, view, R.layout.activity_select_receipt_type);
  }
}
