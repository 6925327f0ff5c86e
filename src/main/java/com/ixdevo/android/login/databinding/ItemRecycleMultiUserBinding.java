/*
 * Gives typed access to the single TextView of the item_recycle_multi_user layout and builds that
 * binding either by inflating the layout or by wrapping a view already inflated from it. Every
 * factory passes the layout id to the data binding library itself, so callers never supply it, and
 * the overloads without a component use the library's default component.
 */
package com.ixdevo.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.login.R;

public abstract class ItemRecycleMultiUserBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvUser;

  /**
   * Keeps the text view that the concrete subclass found in the inflated tree; the base
   * constructor stores the root and the count of observed fields.
   */
  protected ItemRecycleMultiUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemRecycleMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleMultiUserBinding>inflateInternal(inflater, R.layout.item_recycle_multi_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ItemRecycleMultiUserBinding>inflateInternal(inflater, R.layout.item_recycle_multi_user, null, false, component);
  }

  public static ItemRecycleMultiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleMultiUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleMultiUserBinding)bind(component, view, R.layout.item_recycle_multi_user);
  }
}
