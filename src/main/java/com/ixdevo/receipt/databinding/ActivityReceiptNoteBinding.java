/*
 * Declares the abstract binding for R.layout.activity_receipt_note, with one final public
 * reference per identified view. A subclass fills those references once through the protected
 * constructor. Static inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, while the bind overloads attach to a view that was already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.receipt.R;

public abstract class ActivityReceiptNoteBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup cgType;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final RadioButton ctvMultiple;

  @NonNull
  public final RadioButton ctvSingle;

  @NonNull
  public final RadioButton ctvText;

  @NonNull
  public final CustomUniversalNewLayout cunNeed;

  @NonNull
  public final EditText etRemarkDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final CustomTitleView toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoteType;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each is stored
   * unchanged. Parameter order and types must match what the subclass casts from its slot array.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityReceiptNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup cgType, LinearLayout checkLayout, RadioButton ctvMultiple, RadioButton ctvSingle,
      RadioButton ctvText, CustomUniversalNewLayout cunNeed, EditText etRemarkDescription,
      EditText etTitle, LinearLayout layoutOption, View line1, RecyclerView rvOption,
      CustomTitleView toolBar, TextView tvAdd, TextView tvNoteType, TextView tvOption,
      TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgType = cgType;
    this.checkLayout = checkLayout;
    this.ctvMultiple = ctvMultiple;
    this.ctvSingle = ctvSingle;
    this.ctvText = ctvText;
    this.cunNeed = cunNeed;
    this.etRemarkDescription = etRemarkDescription;
    this.etTitle = etTitle;
    this.layoutOption = layoutOption;
    this.line1 = line1;
    this.rvOption = rvOption;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvNoteType = tvNoteType;
    this.tvOption = tvOption;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component; root supplies the parent, and the result is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReceiptNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shares the single inflate path; the returned object is the implementation chosen for
   * R.layout.activity_receipt_note, typed through the generic call.
   */
  @Deprecated
  @NonNull
  public static ActivityReceiptNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptNoteBinding>inflateInternal(inflater, R.layout.activity_receipt_note, root, attachToRoot, component);
  }

  /**
   * Uses the default component and falls through to the parentless overload below.
   */
  @NonNull
  public static ActivityReceiptNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityReceiptNoteBinding>inflateInternal(inflater, R.layout.activity_receipt_note, null, false, component);
  }

  /**
   * Expects the root of a view tree that was inflated from R.layout.activity_receipt_note
   * elsewhere.
   */
  public static ActivityReceiptNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from that layout; bind picks the implementation from
    // the layout id given here.
    return (ActivityReceiptNoteBinding)bind(component, view, R.layout.activity_receipt_note);
  }
}
