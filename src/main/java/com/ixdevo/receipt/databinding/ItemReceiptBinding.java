/*
 * Wraps an item_receipt view tree whose root is a SwipeLayout and exposes its seventeen child
 * views as final fields. Both inflate overloads end in bind, which looks up every child in a fixed
 * order inside a labeled block. Only if all lookups succeed does it build the binding; the first
 * failed lookup breaks out of the block to an error path that throws NullPointerException with
 * that view's resource name. Instances hold nothing but these view references, so one binding
 * matches exactly one inflated row.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemReceiptBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as SwipeLayout, so callers get that type
   * without casting.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final View clickDetail;

  @NonNull
  public final TextView deleteReceipt;

  /**
   * Guidelines are looked up like any other child, so a layout without menu_left or menu_right
   * fails bind even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline menuLeft;

  @NonNull
  public final Guideline menuRight;

  @NonNull
  public final ConstraintLayout receiptContent;

  @NonNull
  public final TextView stopReceipt;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountKey;

  @NonNull
  public final TextView tvCountValue;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayAmountKey;

  @NonNull
  public final TextView tvTodayAmountValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemReceiptBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout amountLayout,
      @NonNull View clickDetail, @NonNull TextView deleteReceipt, @NonNull Guideline menuLeft,
      @NonNull Guideline menuRight, @NonNull ConstraintLayout receiptContent,
      @NonNull TextView stopReceipt, @NonNull TextView tvCode, @NonNull TextView tvCountKey,
      @NonNull TextView tvCountValue, @NonNull TextView tvDetail, @NonNull TextView tvId,
      @NonNull TextView tvShare, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayAmountKey, @NonNull TextView tvTodayAmountValue) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.clickDetail = clickDetail;
    this.deleteReceipt = deleteReceipt;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.receiptContent = receiptContent;
    this.stopReceipt = stopReceipt;
    this.tvCode = tvCode;
    this.tvCountKey = tvCountKey;
    this.tvCountValue = tvCountValue;
    this.tvDetail = tvDetail;
    this.tvId = tvId;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTodayAmountKey = tvTodayAmountKey;
    this.tvTodayAmountValue = tvTodayAmountValue;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48546);
    // Same as inflating with no parent and no attachment; the caller must place the returned root
    // itself.
    ItemReceiptBinding localItemReceiptBinding = inflate(inflater, null, false);
    AppMethodBeat.o(48546);
    return localItemReceiptBinding;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48548);
    // Inflates with attach false so parent shapes the layout parameters, then adds the view only
    // on request; attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemReceiptBinding localItemReceiptBinding = bind(root);
    AppMethodBeat.o(48548);
    return localItemReceiptBinding;
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48556);
    // Declared outside the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    // Every break jumps to the code after this block; reaching its end means all seventeen lookups
    // found a view.
    missingId: {
      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // Checks run in a fixed order: if amountLayout is found but click_detail is not, id is
      // R.id.click_detail at the break, the message names it, and the remaining views are never
      // looked up.
      id = R.id.click_detail;
      View clickDetail = ViewBindings.findChildViewById(rootView, id);
      if (clickDetail == null) {
        break missingId;
      }

      id = R.id.deleteReceipt;
      TextView deleteReceipt = ViewBindings.findChildViewById(rootView, id);
      if (deleteReceipt == null) {
        break missingId;
      }

      id = R.id.menu_left;
      Guideline menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.menu_right;
      Guideline menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.receipt_content;
      ConstraintLayout receiptContent = ViewBindings.findChildViewById(rootView, id);
      if (receiptContent == null) {
        break missingId;
      }

      id = R.id.stopReceipt;
      TextView stopReceipt = ViewBindings.findChildViewById(rootView, id);
      if (stopReceipt == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountKey;
      TextView tvCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCountKey == null) {
        break missingId;
      }

      id = R.id.tvCountValue;
      TextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayAmountKey;
      TextView tvTodayAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAmountKey == null) {
        break missingId;
      }

      id = R.id.tvTodayAmountValue;
      TextView tvTodayAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAmountValue == null) {
        break missingId;
      }

      // The root cast requires a SwipeLayout; a root of another type throws ClassCastException
      // even after all lookups succeed.
      ItemReceiptBinding localItemReceiptBinding = new ItemReceiptBinding((SwipeLayout) rootView, amountLayout, clickDetail, deleteReceipt, menuLeft, menuRight, receiptContent, stopReceipt, tvCode, tvCountKey, tvCountValue, tvDetail, tvId, tvShare, tvState, tvTitle, tvTodayAmountKey, tvTodayAmountValue);
      AppMethodBeat.o(48556);
      return localItemReceiptBinding;
    }
    // Builds the message from the full resource name of id, for example
    // com.ixdevo.receipt:id/tvState if tvState was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Closes the AppMethodBeat.i call made at entry before throwing, so the error path is paired
    // the same way as the normal return.
    AppMethodBeat.o(48556);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
