/*
 * Gives typed access to the views of the dialog_multi_user layout, here its single RecyclerView,
 * and builds that binding either by inflating the layout or by wrapping a view already inflated
 * from it. Every factory passes the layout id to the data binding library itself, so callers never
 * supply it, and the overloads without a component use the library's default component.
 */
package com.ixdevo.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.login.R;

public abstract class DialogMultiUserBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvMultiUser;

  /**
   * Keeps the list view that the concrete subclass found in the inflated tree; the base
   * constructor stores the root and the count of observed fields.
   */
  protected DialogMultiUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMultiUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMultiUser = rvMultiUser;
  }

  @NonNull
  public static DialogMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiUserBinding>inflateInternal(inflater, R.layout.dialog_multi_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<DialogMultiUserBinding>inflateInternal(inflater, R.layout.dialog_multi_user, null, false, component);
  }

  public static DialogMultiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultiUserBinding)bind(component, view, R.layout.dialog_multi_user);
  }
}
