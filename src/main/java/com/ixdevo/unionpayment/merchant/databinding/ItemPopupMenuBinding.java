/*
 * Binds the item_popup_menu layout, a RelativeLayout with a content text and a divider view, to
 * typed final fields. inflate builds the tree, attaches it only when asked, and passes it to bind.
 * bind resolves tv_content and view_divider_line in that order and throws NullPointerException
 * naming the first missing id. Each method brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o using a matching number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept as a plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View viewDividerLine;

  private ItemPopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    AppMethodBeat.i(5960);
    AppMethodBeat.o(5960);
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5956);
    // Yields a root with no parent; the caller adds it where needed.
    ItemPopupMenuBinding itemPopupMenuBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(5956);
    return itemPopupMenuBinding;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5957);
    // The inflater never attaches here; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemPopupMenuBinding itemPopupMenuBinding =  bind(root);
    AppMethodBeat.o(5957);
    return itemPopupMenuBinding;
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5958);
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // No cast is applied, so only the absence of the view can fail this step.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      ItemPopupMenuBinding itemPopupMenuBinding = new ItemPopupMenuBinding((RelativeLayout) rootView, tvContent, viewDividerLine);
      AppMethodBeat.o(5958);
      return itemPopupMenuBinding;
    }
    // id holds whichever lookup failed, for example R.id.view_divider_line when tv_content was
    // found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5958);
    throw exception;
  }
}
