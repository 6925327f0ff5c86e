/*
 * Declares the view handles for the receipt count edit screen: ten public final fields that the
 * subclass constructor fills once. It also offers static factories that either inflate
 * R.layout.activity_receipt_count_edit or bind a view already inflated from that layout. The
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with this
 * layout id. Callers then read widgets such as etCount and tvConfirm directly from the fields.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.receipt.R;
import com.ixdevo.widget.CheckableGroup;

public abstract class ActivityReceiptCountEditBinding extends ViewDataBinding {
  @NonNull
  public final CheckableGroup checkableGroup;

  @NonNull
  public final CheckedTextView ctvCustomise;

  @NonNull
  public final CheckedTextView ctvUnlimited;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Fields are assigned in parameter order, which runs alphabetically by field name. Callers must
   * keep that order: ctvCustomise and ctvUnlimited share a type, as do tvConfirm, tvTitle and
   * tvUnit, so swapping two of them still compiles but wires the wrong widget.
   */
  protected ActivityReceiptCountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableGroup checkableGroup, CheckedTextView ctvCustomise, CheckedTextView ctvUnlimited,
      EditText etCount, Group groupEdit, Space space, CustomTitleView toolBar, TextView tvConfirm,
      TextView tvTitle, TextView tvUnit) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableGroup = checkableGroup;
    this.ctvCustomise = ctvCustomise;
    this.ctvUnlimited = ctvUnlimited;
    this.etCount = etCount;
    this.groupEdit = groupEdit;
    this.space = space;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root instead of
   * being returned unattached.
   */
  @NonNull
  public static ActivityReceiptCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only sets the static return type, so the result is whatever binding class
    // is registered for activity_receipt_count_edit.
    return ViewDataBinding.<ActivityReceiptCountEditBinding>inflateInternal(inflater, R.layout.activity_receipt_count_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptCountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view has no container and is
    // returned on its own.
    return ViewDataBinding.<ActivityReceiptCountEditBinding>inflateInternal(inflater, R.layout.activity_receipt_count_edit, null, false, component);
  }

  /**
   * bind resolves the view through the layout id, so the view should be the root of an inflation
   * of activity_receipt_count_edit.
   */
  public static ActivityReceiptCountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptCountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class.
    return (ActivityReceiptCountEditBinding)bind(component, view, R.layout.activity_receipt_count_edit);
  }
}
