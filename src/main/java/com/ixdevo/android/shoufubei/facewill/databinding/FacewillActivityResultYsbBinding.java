/*
 * Binds the facewill_activity_result_ysb layout, which mirrors the result screen's views except
 * that its two action controls are typed as TextView rather than Button. inflate creates the tree
 * and passes its root to bind. bind resolves every required child by ID in a fixed order and fails
 * fast with a NullPointerException that names the first one missing. A returned binding therefore
 * holds non-null references throughout, including a FacewillToolbarBinding wrapped around the
 * toolbar child. Each public method that does work is bracketed by an AppMethodBeat.i/o pair with
 * one shared number.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillActivityResultYsbBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRootLayout returns it with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a layout that puts a Button under this ID still binds, because Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FacewillToolbarBinding layoutToolBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, after every lookup has succeeded.
   */
  private FacewillActivityResultYsbBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutRoot, @NonNull FacewillToolbarBinding layoutToolBar,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
    this.layoutToolBar = layoutToolBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout so both root accessors return one and the same view.
    AppMethodBeat.i(12618);
    ConstraintLayout rootLayout = getRootLayout();
    AppMethodBeat.o(12618);
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FacewillActivityResultYsbBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12589);
    // Delegates with a null parent and attachToParent false, leaving the new root detached and
    // without parent layout params.
    FacewillActivityResultYsbBinding _result = inflate(inflater, null, false);
    AppMethodBeat.o(12589);
    return _result;
  }

  @NonNull
  public static FacewillActivityResultYsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12592);
    // parent only shapes the layout params here; when attachToParent is true the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.facewill_activity_result_ysb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillActivityResultYsbBinding _result = bind(root);
    AppMethodBeat.o(12592);
    return _result;
  }

  @NonNull
  public static FacewillActivityResultYsbBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12614);
    int id;
    // id is updated before every lookup, so on a break it holds exactly the ID whose view was not
    // found under the root.
    missingId: {
      id = R.id.btn_neutral;
      // findChildViewById is generic, so the TextView type comes from this assignment, and a view
      // of an unrelated type under this ID throws ClassCastException here.
      TextView btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root means a root of any other type fails with ClassCastException rather than
      // the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_tool_bar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Wraps the toolbar child in its own binding, which then gives access to the toolbar's
      // views.
      FacewillToolbarBinding binding_layoutToolBar = FacewillToolbarBinding.bind(layoutToolBar);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      FacewillActivityResultYsbBinding _result = new FacewillActivityResultYsbBinding((ConstraintLayout) rootView,
          btnNeutral, btnPositive, imageView, layoutRoot, binding_layoutToolBar, tvMessage, tvTitle);
      AppMethodBeat.o(12614);
      return _result;
    }
    // Only a break reaches here; the resource name of the failing ID goes into the message, and
    // the trace exit is logged before throwing so every enter has a matching exit.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException _tmpException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12614);
    throw _tmpException;
  }
}
