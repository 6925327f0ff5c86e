/*
 * Wraps the item_top_list layout, whose root is a LinearLayout, and exposes its one TextView as
 * tvName. The inflate overloads funnel into bind, which needs only that single child, so bind
 * either returns a full holder or throws. AppMethodBeat.i and o bracket each traced method with
 * one shared number per method.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemTopListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6186);
    LinearLayout root = getRootView();
    AppMethodBeat.o(6186);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6182);
    ItemTopListBinding itemTopListBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6182);
    return itemTopListBinding;
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6183);
    // Inflation never attaches by itself; the explicit addView is the only attach step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemTopListBinding itemTopListBinding = bind(root);
    AppMethodBeat.o(6183);
    return itemTopListBinding;
  }

  @NonNull
  public static ItemTopListBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6185);
    int id;
    // With one required child, the labelled block exits only when tv_name is absent; id then still
    // holds R.id.tv_name for the error message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      ItemTopListBinding itemTopListBinding = new ItemTopListBinding((LinearLayout) rootView,
          tvName);
      AppMethodBeat.o(6185);
      return itemTopListBinding;
    }
    // The message is "Missing required view with ID: " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6185);
    throw npe;
  }
}
