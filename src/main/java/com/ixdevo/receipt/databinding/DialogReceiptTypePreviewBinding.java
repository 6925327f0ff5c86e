/*
 * Declares typed handles for the receipt-type preview dialog: an IndicatorView and a ViewPager2.
 * Its static inflate and bind entry points resolve the concrete binding for
 * dialog_receipt_type_preview through ViewDataBinding's helpers. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.IndicatorView;

public abstract class DialogReceiptTypePreviewBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass constructor supplies both views after locating them. The fields are final, so they
   * keep those views for the binding's lifetime.
   */
  protected DialogReceiptTypePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the optional root and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<DialogReceiptTypePreviewBinding>inflateInternal(inflater, R.layout.dialog_receipt_type_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiptTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached anywhere.
    return ViewDataBinding.<DialogReceiptTypePreviewBinding>inflateInternal(inflater, R.layout.dialog_receipt_type_preview, null, false, component);
  }

  public static DialogReceiptTypePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiptTypePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout attached to an already inflated view.
    return (DialogReceiptTypePreviewBinding)bind(component, view, R.layout.dialog_receipt_type_preview);
  }
}
