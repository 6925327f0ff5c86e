/*
 * Declares the data-binding type for the include_item_remark layout, which exposes a Button and an
 * ImageView and holds one bindable string. The abstract setText is left to the concrete subclass,
 * while getText returns whatever that subclass stored in mText. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class IncludeItemRemarkBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Backing value for getText; it stays null until a subclass's setText assigns it.
   */
  @Bindable
  protected String mText;

  protected IncludeItemRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivDelete = ivDelete;
  }

  /**
   * Implemented by the concrete subclass, which both stores the value and schedules the layout's
   * rebinding.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the last stored value with no copy or default, so callers must handle null.
    return mText;
  }

  @NonNull
  public static IncludeItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemRemarkBinding>inflateInternal(inflater, R.layout.include_item_remark, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, matching a call with a null root and false.
    return ViewDataBinding.<IncludeItemRemarkBinding>inflateInternal(inflater, R.layout.include_item_remark, null, false, component);
  }

  public static IncludeItemRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on include_item_remark being mapped to a subclass of this type.
    return (IncludeItemRemarkBinding)bind(component, view, R.layout.include_item_remark);
  }
}
