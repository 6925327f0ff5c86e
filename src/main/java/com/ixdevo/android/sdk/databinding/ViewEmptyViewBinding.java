/*
 * Binds the view_empty_view layout, a LinearLayout that holds an icon ImageView and a title
 * TextView, to typed fields. Inflate builds the view tree from the layout resource and passes its
 * root to bind. Bind finds each child by id and builds the binding only when both exist; otherwise
 * it throws a NullPointerException carrying the missing view's resource name. The fields are final
 * and set once in the private constructor, so instances come only from bind or inflate.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public final class ViewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(12191);
    LinearLayout root = getRootView();
    AppMethodBeat.o(12191);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12182);
    // A null parent with attach set to false gives a detached view with no parent layout params.
    ViewEmptyViewBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12182);
    return binding;
  }

  @NonNull
  public static ViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12185);
    // Passing false keeps the inflater's return value as the layout's own root instead of the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.view_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ViewEmptyViewBinding binding = bind(root);
    AppMethodBeat.o(12185);
    return binding;
  }

  @NonNull
  public static ViewEmptyViewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12190);
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      ViewEmptyViewBinding binding = new ViewEmptyViewBinding((LinearLayout) rootView, icon, title);
      AppMethodBeat.o(12190);
      return binding;
    }
    // If icon exists but title does not, id ends as R.id.title and the message is Missing required
    // view with ID: followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12190);
    throw exception;
  }
}
