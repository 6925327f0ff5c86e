/*
 * Binds the facewill_activity_signature_lrf layout, a ConstraintLayout-rooted variant of the
 * signature screen. It adds a ScrollView and a divider view and has no title text view field.
 * inflate builds the tree and passes the root to bind. bind resolves each required child by ID in
 * field order and stops at the first one absent, throwing a NullPointerException with that ID's
 * resource name. A binding that is returned therefore exposes every view, including a
 * FacewillToolbarBinding for the toolbar child, as non-null. Each public method that does work is
 * wrapped in a matched AppMethodBeat.i/o pair.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;
import com.ixdevo.android.shoufubei.facewill.signature.SignatureView;

public final class FacewillActivitySignatureLrfBinding implements ViewBinding {
  /**
   * The root given to bind; layoutRoot is the same object reached through a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutSignature;

  /**
   * Nested binding for the toolbar child, giving typed access to the toolbar's own views.
   */
  @NonNull
  public final FacewillToolbarBinding layoutToolBar;

  /**
   * Found by ID under the root like the other children; a view of another type under scroll_view
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSignatureArea;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so whatever view the layout places under v_divider satisfies it; only its
   * absence fails bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; bind is the sole caller and passes only references it has checked for null.
   */
  private FacewillActivitySignatureLrfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayoutCompat layoutSignature,
      @NonNull FacewillToolbarBinding layoutToolBar, @NonNull ScrollView scrollView,
      @NonNull SignatureView signatureView, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvMessage, @NonNull TextView tvSignatureArea, @NonNull TextView tvTip,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.layoutRoot = layoutRoot;
    this.layoutSignature = layoutSignature;
    this.layoutToolBar = layoutToolBar;
    this.scrollView = scrollView;
    this.signatureView = signatureView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvMessage = tvMessage;
    this.tvSignatureArea = tvSignatureArea;
    this.tvTip = tvTip;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Forwards the ConstraintLayout root from getRootLayout, typed as View for the ViewBinding
    // interface.
    AppMethodBeat.i(12698);
    ConstraintLayout rootLayout = getRootLayout();
    AppMethodBeat.o(12698);
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FacewillActivitySignatureLrfBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12683);
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    FacewillActivitySignatureLrfBinding _result = inflate(inflater, null, false);
    AppMethodBeat.o(12683);
    return _result;
  }

  @NonNull
  public static FacewillActivitySignatureLrfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12684);
    // parent supplies only layout params at this step; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.facewill_activity_signature_lrf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillActivitySignatureLrfBinding _result = bind(root);
    AppMethodBeat.o(12684);
    return _result;
  }

  @NonNull
  public static FacewillActivitySignatureLrfBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12696);
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves id set to the first
    // missing view's ID. For example, if everything up to tv_tip exists but v_divider does not,
    // the message names v_divider.
    missingId: {
      id = R.id.btn_neutral;
      TextView btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // both button lookups have passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_signature;
      LinearLayoutCompat layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The toolbar child is located as a plain View and then handed to its own binding class.
      FacewillToolbarBinding binding_layoutToolBar = FacewillToolbarBinding.bind(layoutToolBar);

      id = R.id.scroll_view;
      // Looked up after the toolbar and before the signature view, so when several views are
      // missing this order decides which ID the error reports.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_signature_area;
      TextView tvSignatureArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureArea == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is the last lookup; once it passes, every required view has been found and
      // construction follows.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held as layoutRoot.
      FacewillActivitySignatureLrfBinding _result = new FacewillActivitySignatureLrfBinding((ConstraintLayout) rootView,
          btnNeutral, btnPositive, layoutRoot, layoutSignature, binding_layoutToolBar, scrollView,
          signatureView, tvAnnouncement, tvMessage, tvSignatureArea, tvTip, vDivider);
      AppMethodBeat.o(12696);
      return _result;
    }
    // Only reachable by a break. The integer ID becomes its resource name for the message, and the
    // trace exit is recorded before the throw so the entry marker is always closed.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException _tmpException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12696);
    throw _tmpException;
  }
}
