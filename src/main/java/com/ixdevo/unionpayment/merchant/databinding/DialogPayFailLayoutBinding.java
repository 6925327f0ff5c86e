/*
 * Holds typed references to the eleven views of the pay-fail dialog layout: three LinearLayouts, a
 * RecyclerView, an EditText, two Buttons, three TextViews and a plain View. The layout also offers
 * static factories that inflate it or bind an existing view to it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.dialog_pay_fail_layout. Both
 * paths return a binding whose fields are already set. Dirty tracking and rebinding are handled by
 * DialogPayFailLayoutBindingImpl.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.R;

public abstract class DialogPayFailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btMidLine;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout lnBtnLayout;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lsContent;

  @NonNull
  public final RecyclerView recycView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl maps each array slot
   * to its position here, so adding or renaming a view means changing both lists.
   */
  protected DialogPayFailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btMidLine, EditText inputEdit, LinearLayout lnBtnLayout, LinearLayout lnContent,
      LinearLayout lsContent, RecyclerView recycView, Button tvCancel, Button tvConfirm,
      TextView tvContent, TextView tvLsTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMidLine = btMidLine;
    this.inputEdit = inputEdit;
    this.lnBtnLayout = lnBtnLayout;
    this.lnContent = lnContent;
    this.lsContent = lsContent;
    this.recycView = recycView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLsTitle = tvLsTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the library's inflater.
    return ViewDataBinding.<DialogPayFailLayoutBinding>inflateInternal(inflater, R.layout.dialog_pay_fail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<DialogPayFailLayoutBinding>inflateInternal(inflater, R.layout.dialog_pay_fail_layout, null, false, component);
  }

  public static DialogPayFailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayFailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (DialogPayFailLayoutBinding)bind(component, view, R.layout.dialog_pay_fail_layout);
  }
}
