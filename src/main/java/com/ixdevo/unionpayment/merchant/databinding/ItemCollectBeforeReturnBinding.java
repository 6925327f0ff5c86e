/*
 * Holds the typed views of the item_collect_before_return layout: four TextView fields set once in
 * the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast the result of
 * ViewDataBinding.bind for a view that is already inflated. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ItemCollectBeforeReturnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;
  
  @NonNull
  public final TextView tvDate;
  
  @NonNull
  public final TextView tvId;
  
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Subclasses must pass the four views already looked up; the fields are final, so they cannot be
   * changed after construction.
   */
  protected ItemCollectBeforeReturnBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView, TextView dateView, TextView idView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.tvContent = contentView;
    this.tvDate = dateView;
    this.tvId = idView;
    this.tvTitle = titleView;
  }
  
  @NonNull
  public static ItemCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is passed through, so with true the new view is also added to parent as well
    // as returned inside the binding.
    return ViewDataBinding.<ItemCollectBeforeReturnBinding>inflateInternal(inflater, R.layout.item_collect_before_return, parent, attachToParent, bindingComponent);
  }
  
  @NonNull
  public static ItemCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemCollectBeforeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and false are passed, so the layout is inflated detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemCollectBeforeReturnBinding>inflateInternal(inflater, R.layout.item_collect_before_return, null, false, bindingComponent);
  }
  
  public static ItemCollectBeforeReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemCollectBeforeReturnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning a binding made for
    // R.layout.item_collect_before_return.
    return (ItemCollectBeforeReturnBinding)bind(bindingComponent, view, R.layout.item_collect_before_return);
  }
}
