/*
 * Binds the facewill_toolbar layout: a FrameLayout root with a close ImageButton and a title
 * TextView. Both children are found under framework android.R.id IDs, not the module's own R.id.
 * inflate builds the view and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing ID. Every exit of the static methods is wrapped by
 * paired AppMethodBeat.i and AppMethodBeat.o calls with the same argument.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillToolbarBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final FrameLayout rootView;

  @androidx.annotation.NonNull()
  public final ImageButton closeButton;

  @androidx.annotation.NonNull()
  public final TextView title;

  private FacewillToolbarBinding(@androidx.annotation.NonNull() FrameLayout rootView,
      @androidx.annotation.NonNull() ImageButton closeButton,
      @androidx.annotation.NonNull() TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull()
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull()
  public static FacewillToolbarBinding inflate(@androidx.annotation.NonNull() LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding getRoot() to a view hierarchy.
    AppMethodBeat.i(12790);
    FacewillToolbarBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12790);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillToolbarBinding inflate(@androidx.annotation.NonNull() LayoutInflater inflater,
      @androidx.annotation.Nullable() ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12791);
    // Attaching manually after inflating with false keeps root as the layout's own root for bind.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.facewill_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillToolbarBinding binding = bind(root);
    AppMethodBeat.o(12791);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillToolbarBinding bind(@androidx.annotation.NonNull() View rootView) {
    AppMethodBeat.i(12799);
    int id;
    // id tracks the current lookup so that a break reports the right name.
    missingId: {
      // These are framework IDs, so the layout must declare them with the @android:id/ prefix for
      // the lookup to succeed.
      id = android.R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found, so a wrong root type
      // shows up as ClassCastException only when all views exist.
      FacewillToolbarBinding binding = new FacewillToolbarBinding((FrameLayout) rootView, closeButton, title);
      AppMethodBeat.o(12799);
      return binding;
    }
    // Reached only when a lookup returned null. The message gets the resource name rather than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12799);
    throw exception;
  }
}
