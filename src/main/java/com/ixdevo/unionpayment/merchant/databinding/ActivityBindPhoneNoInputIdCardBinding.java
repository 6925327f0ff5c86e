/*
 * Gives typed access to the four views of the activity_bind_phone_no_input_id_card layout: a title
 * bar, an ID-card label, its input, and a next button. The static methods either inflate that
 * layout or wrap an existing root view, and return the binding the library maps to the layout id.
 * The overloads without a component supply DataBindingUtil's default component to the deprecated
 * ones that take it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityBindPhoneNoInputIdCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  /**
   * Unlike the other phone binding screens, the title bar here is a direct CustomTitleView field,
   * not an included tool bar binding.
   */
  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final Button tvNext;

  /**
   * The subclass casts each view to these types, so the layout's widgets must match them.
   */
  protected ActivityBindPhoneNoInputIdCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, CustomTitleView toolBar, TextView tvIdCard,
      Button tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.toolBar = toolBar;
    this.tvIdCard = tvIdCard;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityBindPhoneNoInputIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNoInputIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBindPhoneNoInputIdCardBinding>inflateInternal(inflater, R.layout.activity_bind_phone_no_input_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneNoInputIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneNoInputIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to add the returned root to a container.
    return ViewDataBinding.<ActivityBindPhoneNoInputIdCardBinding>inflateInternal(inflater, R.layout.activity_bind_phone_no_input_id_card, null, false, component);
  }

  public static ActivityBindPhoneNoInputIdCardBinding bind(@NonNull View view) {
    // view must be the root of an activity_bind_phone_no_input_id_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneNoInputIdCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityBindPhoneNoInputIdCardBinding)bind(component, view, R.layout.activity_bind_phone_no_input_id_card);
  }
}
