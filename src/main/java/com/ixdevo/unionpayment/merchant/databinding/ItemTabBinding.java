/*
 * Binds the item_tab layout to typed references for its root ConstraintLayout and its two
 * TextViews, tvBadge and tvTab. Both inflate overloads end in bind, which finds each child by id
 * and builds the holder through the private constructor. The one-argument inflate passes a null
 * parent and no attaching. All methods except getRootView wrap their body in a matching
 * AppMethodBeat.i/o pair that uses one number, and o is called on every return and throw path.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTab;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBadge,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6277);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(6277);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6274);
    ItemTabBinding itemTabBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6274);
    return itemTabBinding;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(6275);
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemTabBinding itemTabBinding = bind(root);
    AppMethodBeat.o(6275);
    return itemTabBinding;
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6276);
    // id holds the first child id that could not be found
    int id;
    // A failed lookup leaves the labelled block early with id still set to the missing view.
    // tvBadge is checked first, so if both views are absent the message names tvBadge.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      ItemTabBinding itemTabBinding = new ItemTabBinding((ConstraintLayout) rootView, tvBadge,
          tvTab);
      AppMethodBeat.o(6276);
      return itemTabBinding;
    }
    // getResourceName turns the numeric id into its resource name for the message, and o runs
    // before the throw so the trace pair stays matched.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6276);
    throw npe;
  }
}
