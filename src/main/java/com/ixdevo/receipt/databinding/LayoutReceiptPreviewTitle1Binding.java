/*
 * Holds the three views of the layout_receipt_preview_title_1 layout, one ImageView and two
 * TextViews. It provides static inflate and bind factories that delegate to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class LayoutReceiptPreviewTitle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutReceiptPreviewTitle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivYuan, TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYuan = ivYuan;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutReceiptPreviewTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptPreviewTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptPreviewTitle1Binding>inflateInternal(inflater, R.layout.layout_receipt_preview_title_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReceiptPreviewTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReceiptPreviewTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutReceiptPreviewTitle1Binding>inflateInternal(inflater, R.layout.layout_receipt_preview_title_1, null, false, component);
  }

  public static LayoutReceiptPreviewTitle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptPreviewTitle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this binding type.
    return (LayoutReceiptPreviewTitle1Binding)bind(component, view, R.layout.layout_receipt_preview_title_1);
  }
}
