/*
 * Gives typed access to the confirm button and the activation-code input of the
 * activity_bind_pc_software layout. Each factory method either inflates that layout or wraps an
 * existing view, and returns the binding whose concrete subclass the library picks for the layout
 * id. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public abstract class ActivityBindPcSoftwareBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view; annotated non-null, so the layout is
   * expected to contain it.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomUniversalLayout cuInputActiveCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected ActivityBindPcSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CustomUniversalLayout cuInputActiveCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cuInputActiveCode = cuInputActiveCode;
  }

  @NonNull
  public static ActivityBindPcSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPcSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent for layout params; the new views join it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBindPcSoftwareBinding>inflateInternal(inflater, R.layout.activity_bind_pc_software, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPcSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPcSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityBindPcSoftwareBinding>inflateInternal(inflater, R.layout.activity_bind_pc_software, null, false, component);
  }

  public static ActivityBindPcSoftwareBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_bind_pc_software layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPcSoftwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (ActivityBindPcSoftwareBinding)bind(component, view, R.layout.activity_bind_pc_software);
  }
}
