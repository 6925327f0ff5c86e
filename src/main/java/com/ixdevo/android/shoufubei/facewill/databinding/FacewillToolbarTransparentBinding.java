/*
 * Binds the facewill_toolbar_transparent layout, which has the same structure as the plain toolbar
 * binding: a FrameLayout root, a close ImageButton and a title TextView. Both children are
 * identified by framework android.R.id IDs. Either inflate overload builds the view and funnels
 * into bind. bind checks the close button and then the title, and either constructs the binding or
 * throws naming the missing ID. The static methods bracket every exit with matching
 * AppMethodBeat.i and AppMethodBeat.o calls.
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

public final class FacewillToolbarTransparentBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final FrameLayout rootView;

  @androidx.annotation.NonNull()
  public final ImageButton closeButton;

  @androidx.annotation.NonNull()
  public final TextView title;

  private FacewillToolbarTransparentBinding(@androidx.annotation.NonNull() FrameLayout rootView,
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
  public static FacewillToolbarTransparentBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    AppMethodBeat.i(12812);
    FacewillToolbarTransparentBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12812);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillToolbarTransparentBinding inflate(
      @androidx.annotation.NonNull() LayoutInflater inflater, @androidx.annotation.Nullable() ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(12814);
    // The inflater never attaches the view itself. addView is called only when asked, and it needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.facewill_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillToolbarTransparentBinding binding = bind(root);
    AppMethodBeat.o(12814);
    return binding;
  }

  @androidx.annotation.NonNull()
  public static FacewillToolbarTransparentBinding bind(@androidx.annotation.NonNull() View rootView) {
    AppMethodBeat.i(12818);
    int id;
    // Any failed lookup breaks out with id still naming that view, so the error path knows what
    // was missing.
    missingId: {
      // The close button is checked before the title, so if both are missing the exception names
      // closeButton.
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

      // The root is cast to FrameLayout only here, after both lookups succeed. A different root
      // type throws ClassCastException at this point.
      FacewillToolbarTransparentBinding binding = new FacewillToolbarTransparentBinding((FrameLayout) rootView,
          closeButton, title);
      AppMethodBeat.o(12818);
      return binding;
    }
    // Only the break path reaches this code. The ID is converted to its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12818);
    throw exception;
  }
}
