/*
 * Gives typed access to the item_tab_message layout: a ConstraintLayout root holding two
 * TextViews, tvBadge and tvTab. It has the same shape as the other tab binding but inflates a
 * different layout resource. Inflation always goes through bind, which checks that both children
 * exist before anything is built. Each traced method opens and closes its AppMethodBeat pair with
 * a single number on every exit.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemTabMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTab;

  private ItemTabMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBadge,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6551);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(6551);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6532);
    ItemTabMessageBinding itemTabMessageBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6532);
    return itemTabMessageBinding;
  }

  @NonNull
  public static ItemTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6547);
    // The view is inflated unattached and only then added to the parent, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemTabMessageBinding itemTabMessageBinding = bind(root);
    AppMethodBeat.o(6547);
    return itemTabMessageBinding;
  }

  @NonNull
  public static ItemTabMessageBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6550);
    // id holds the first child id that could not be found
    int id;
    // Lookups run in order, tvBadge then tvTab; the first null breaks out with id naming that
    // view, and the second lookup is skipped.
    missingId: {
      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails with
      // ClassCastException rather than a missing-view error.
      ItemTabMessageBinding itemTabMessageBinding = new ItemTabMessageBinding(
          (ConstraintLayout) rootView, tvBadge, tvTab);
      AppMethodBeat.o(6550);
      return itemTabMessageBinding;
    }
    // The thrown NullPointerException carries the resource name of the first missing id, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6550);
    throw npe;
  }
}
