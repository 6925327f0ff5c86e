/*
 * Binds the facewill_activity_result layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. Because the constructor is
 * private and bind checks every lookup, any instance a caller holds has every field set and
 * non-null. The toolbar child is exposed as its own FacewillToolbarBinding rather than a bare
 * View. Each public method that does work is wrapped in an AppMethodBeat.i/o pair sharing one
 * number.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;

public final class FacewillActivityResultBinding implements ViewBinding {
  /**
   * Root handed to bind; it is the same object as layoutRoot, which bind derives by casting this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Nested binding built from the layout_tool_bar child, so the toolbar's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final FacewillToolbarBinding layoutToolBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it has already rejected every null before reaching
   * here.
   */
  private FacewillActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNeutral, @NonNull Button btnPositive, @NonNull ImageView imageView,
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
    // Returns the typed root from getRootLayout, widened to View as the ViewBinding interface
    // requires.
    AppMethodBeat.i(12574);
    ConstraintLayout rootLayout = getRootLayout();
    AppMethodBeat.o(12574);
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FacewillActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12561);
    // Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    FacewillActivityResultBinding _result = inflate(inflater, null, false);
    AppMethodBeat.o(12561);
    return _result;
  }

  @NonNull
  public static FacewillActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12562);
    // Inflating with false and adding the view by hand below means parent only supplies layout
    // params here; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.facewill_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillActivityResultBinding _result = bind(root);
    AppMethodBeat.o(12562);
    return _result;
  }

  @NonNull
  public static FacewillActivityResultBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12571);
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Lookups run in field order: with btn_neutral present and
    // btn_positive absent, the error names btn_positive and nothing later is checked.
    missingId: {
      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException instead of the missing-ID error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_tool_bar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by its own binding's bind.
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

      FacewillActivityResultBinding _result = new FacewillActivityResultBinding((ConstraintLayout) rootView,
          btnNeutral, btnPositive, imageView, layoutRoot, binding_layoutToolBar, tvMessage, tvTitle);
      AppMethodBeat.o(12571);
      return _result;
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // resource name for the message, and the exit marker is recorded before the throw so the trace
    // pair stays balanced.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException _tmpException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12571);
    throw _tmpException;
  }
}
