/*
 * Binds item_log_detail, whose LinearLayout root serves both as the root and as cslDetail, plus
 * four text views found by id. inflate builds the tree and hands its root to bind. bind looks up
 * the text views in order and throws a NullPointerException naming the first missing one.
 * AppMethodBeat.i and o bracket every method except getRootView with one shared number.
 */
package com.ixdevo.android.sdk.databinding;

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
import com.ixdevo.android.sdk.R;

public final class ItemLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslDetail;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUrl;

  private ItemLogDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslDetail,
      @NonNull TextView tvRequest, @NonNull TextView tvResponse, @NonNull TextView tvState,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cslDetail = cslDetail;
    this.tvRequest = tvRequest;
    this.tvResponse = tvResponse;
    this.tvState = tvState;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(11958);
    LinearLayout root = getRootView();
    AppMethodBeat.o(11958);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(11922);
    ItemLogDetailBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(11922);
    return binding;
  }

  @NonNull
  public static ItemLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(11925);
    // Inflating without attaching and then calling addView applies the parent's layout params
    // while attaching only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemLogDetailBinding binding = bind(root);
    AppMethodBeat.o(11925);
    return binding;
  }

  @NonNull
  public static ItemLogDetailBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(11930);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvRequest;
      // cslDetail is not looked up, since findChildViewById searches only below the root and would
      // never match the root itself.
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is passed twice, so cslDetail and getRootView return the same view.
      ItemLogDetailBinding binding = new ItemLogDetailBinding(linearLayout, linearLayout, tvRequest,
          tvResponse, tvState, tvUrl);
      AppMethodBeat.o(11930);
      return binding;
    }
    // Reached only by a break, with id left at the first view not found; that view's resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(11930);
    throw e;
  }
}
