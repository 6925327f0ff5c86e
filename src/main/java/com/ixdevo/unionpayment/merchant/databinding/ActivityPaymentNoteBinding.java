/*
 * Declares the binding for the payment note layout. It exposes five CheckedTextView options, an
 * EditText for the note, its FrameLayout container and two TextViews, all set once by the
 * constructor. Static factories inflate activity_payment_note or bind it to an existing view. Each
 * overload that lacks a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which reaches the library with the layout id. Which option is checked and what the
 * note holds are left to the callers.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.R;

public abstract class ActivityPaymentNoteBinding extends ViewDataBinding {
  /**
   * Each CheckedTextView keeps its own checked state, and nothing here links the five, so any
   * exclusivity between them is up to the caller.
   */
  @NonNull
  public final CheckedTextView ctvCustom;

  @NonNull
  public final CheckedTextView ctvDateAndFee;

  @NonNull
  public final CheckedTextView ctvDefault;

  @NonNull
  public final CheckedTextView ctvIdAndFee;

  @NonNull
  public final CheckedTextView ctvIdDateAndFee;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final FrameLayout layoutNote;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * A subclass passing views from its slot array depends on this parameter order, so any
   * reordering must be matched by the casts there.
   */
  protected ActivityPaymentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvCustom, CheckedTextView ctvDateAndFee, CheckedTextView ctvDefault,
      CheckedTextView ctvIdAndFee, CheckedTextView ctvIdDateAndFee, EditText etNote,
      FrameLayout layoutNote, TextView tvConfirm, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCustom = ctvCustom;
    this.ctvDateAndFee = ctvDateAndFee;
    this.ctvDefault = ctvDefault;
    this.ctvIdAndFee = ctvIdAndFee;
    this.ctvIdDateAndFee = ctvIdDateAndFee;
    this.etNote = etNote;
    this.layoutNote = layoutNote;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to its
    // views.
    return ViewDataBinding.<ActivityPaymentNoteBinding>inflateInternal(inflater, R.layout.activity_payment_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and lacks container layout parameters.
    return ViewDataBinding.<ActivityPaymentNoteBinding>inflateInternal(inflater, R.layout.activity_payment_note, null, false, component);
  }

  public static ActivityPaymentNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding for this layout to this type.
    return (ActivityPaymentNoteBinding)bind(component, view, R.layout.activity_payment_note);
  }
}
