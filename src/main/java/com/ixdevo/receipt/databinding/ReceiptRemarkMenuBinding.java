/*
 * Declares the four TextView buttons of the receipt remark menu, delete, edit, move down and move
 * up, and the static methods that inflate or bind it. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * receipt_remark_menu. The binding then fills the four final fields through the protected
 * constructor. bind returns the binding for a view already inflated from that layout.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ReceiptRemarkMenuBinding extends ViewDataBinding {
  /**
   * All four buttons are plain TextViews. The implementation takes them from the layout's roots
   * rather than from inside a container.
   */
  @NonNull
  public final android.widget.TextView btnDelete;
  @NonNull
  public final android.widget.TextView btnEdit;
  @NonNull
  public final android.widget.TextView btnMoveDown;
  @NonNull
  public final android.widget.TextView btnMoveUp;

  /**
   * The parameters come in field order. The implementation must match this order when it casts its
   * slots.
   */
  protected ReceiptRemarkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnDelete
      , android.widget.TextView btnEdit
      , android.widget.TextView btnMoveDown
      , android.widget.TextView btnMoveUp
  ) {
    // _localFieldCount is how many observable fields the subclass watches; here it is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMoveDown = btnMoveDown;
    this.btnMoveUp = btnMoveUp;
  }
  @NonNull
  public static ReceiptRemarkMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never have to name the deprecated overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReceiptRemarkMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptRemarkMenuBinding>inflateInternal(inflater, R.layout.receipt_remark_menu, root, attachToRoot, component);
  }
  @NonNull
  public static ReceiptRemarkMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReceiptRemarkMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, like passing null and false to the
    // three-argument overload.
    return ViewDataBinding.<ReceiptRemarkMenuBinding>inflateInternal(inflater, R.layout.receipt_remark_menu, null, false, component);
  }
  public static ReceiptRemarkMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ReceiptRemarkMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes the view comes from
    // receipt_remark_menu.
    return (ReceiptRemarkMenuBinding)bind(component, view, R.layout.receipt_remark_menu);
  }
}
