/*
 * Holds the LinearLayout root of item_detail_remark and its two TextViews. inflate builds the view
 * tree, attaches it only on request and then calls bind. bind looks up info first and then title,
 * and returns a binding only if both are found. Otherwise it throws NullPointerException naming
 * the resource of the first view it could not find.
 */
package com.ixdevo.receipt.databinding;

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
import com.ixdevo.receipt.R;

public final class ItemDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private ItemDetailRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(48519);
    ItemDetailRemarkBinding localItemDetailRemarkBinding = inflate(inflater, null, false);
    AppMethodBeat.o(48519);
    return localItemDetailRemarkBinding;
  }

  @NonNull
  public static ItemDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(48520);
    // Inflates with attach false so parent still supplies layout parameters, then adds the view
    // manually only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemDetailRemarkBinding localItemDetailRemarkBinding = bind(root);
    AppMethodBeat.o(48520);
    return localItemDetailRemarkBinding;
  }

  @NonNull
  public static ItemDetailRemarkBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(48522);
    // id always holds the id of the last lookup, so a failure names the first missing view: info
    // if info is absent, otherwise title.
    int id = R.id.info;
    TextView info = ViewBindings.findChildViewById(rootView, id);
    if (info != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        // The cast requires the root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        ItemDetailRemarkBinding localItemDetailRemarkBinding = new ItemDetailRemarkBinding((LinearLayout)rootView, info, title);
        AppMethodBeat.o(48522);
        return localItemDetailRemarkBinding;
      }
    }
    // Resource name in package:type/entry form, e.g. "com.ixdevo.receipt:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    AppMethodBeat.o(48522);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
