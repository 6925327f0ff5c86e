/*
 * Declares the abstract binding for R.layout.activity_receipt_preview, exposing a RecyclerView, a
 * CustomTitleView and a TextView as final fields. A subclass sets these once through the protected
 * constructor. Static inflate overloads route to ViewDataBinding.inflateInternal with that layout,
 * and bind attaches to an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;

public abstract class ActivityReceiptPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvBack;

  /**
   * Stores the three views exactly as the subclass found and cast them, in parameter order.
   */
  protected ActivityReceiptPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomTitleView toolBar, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvBack = tvBack;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptPreviewBinding>inflateInternal(inflater, R.layout.activity_receipt_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<ActivityReceiptPreviewBinding>inflateInternal(inflater, R.layout.activity_receipt_preview, null, false, component);
  }

  public static ActivityReceiptPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_receipt_preview, or the cast cannot hold.
    return (ActivityReceiptPreviewBinding)bind(component, view, R.layout.activity_receipt_preview);
  }
}
