/*
 * Exposes the five views of the item_create_receipt_text layout as public fields and offers static
 * factories that inflate or bind that layout through the data binding library. Every inflate and
 * bind overload ends in the ViewDataBinding internals with this layout's id, so the concrete
 * subclass registered for the layout is what callers actually receive. Overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;
import com.ixdevo.receipt.view.ReceiptRemarkMenuView;

/**
 * Fields are assigned once in the constructor and are marked non-null, so callers can use them
 * directly after inflate or bind returns.
 */
public abstract class ItemCreateReceiptTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnModify;

  @NonNull
  public final ConstraintLayout clBaseContainer;

  @NonNull
  public final EditText etReceiptContent;

  @NonNull
  public final ReceiptRemarkMenuView receiptMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its tracking of observed fields; the
   * subclass in this package passes 0.
   */
  protected ItemCreateReceiptTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnModify, ConstraintLayout clBaseContainer, EditText etReceiptContent,
      ReceiptRemarkMenuView receiptMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.clBaseContainer = clBaseContainer;
    this.etReceiptContent = etReceiptContent;
    this.receiptMenu = receiptMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateReceiptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateReceiptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; root may be null, and
    // then nothing is attached.
    return ViewDataBinding.<ItemCreateReceiptTextBinding>inflateInternal(inflater, R.layout.item_create_receipt_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateReceiptTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateReceiptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemCreateReceiptTextBinding>inflateInternal(inflater, R.layout.item_create_receipt_text, null, false, component);
  }

  public static ItemCreateReceiptTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateReceiptTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_create_receipt_text, since the data
    // binding lookup by layout id chooses which binding class is built.
    return (ItemCreateReceiptTextBinding)bind(component, view, R.layout.item_create_receipt_text);
  }
}
