/*
 * Binds the facewill_activity_signature layout, rooted in a LinearLayoutCompat, to typed fields.
 * These include a SignatureView, the LinearLayoutCompat that contains it, the toolbar binding,
 * both action controls and several text views. inflate builds the tree and passes the root to
 * bind. bind resolves each child ID in the order the fields are declared and either returns a
 * fully populated binding or throws a NullPointerException naming the first absent ID. Each public
 * method that does work is bracketed by a matched AppMethodBeat.i/o pair.
 */
package com.ixdevo.android.shoufubei.facewill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.shoufubei.facewill.R;
import com.ixdevo.android.shoufubei.facewill.signature.SignatureView;

public final class FacewillActivitySignatureBinding implements ViewBinding {
  /**
   * The view passed to bind, also stored as layoutRoot after a cast; both names refer to the same
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  /**
   * A separate container found by its own ID under the root, distinct from the root layout even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat layoutSignature;

  /**
   * Binding wrapped around the toolbar child instead of the raw view, so its inner views are typed
   * too.
   */
  @NonNull
  public final FacewillToolbarBinding layoutToolBar;

  /**
   * Found by ID like the text views; its SignatureView type is enforced by the assignment in bind.
   */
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, which has verified every argument is non-null.
   */
  private FacewillActivitySignatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat layoutSignature,
      @NonNull FacewillToolbarBinding layoutToolBar, @NonNull SignatureView signatureView,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvMessage,
      @NonNull TextView tvSignatureArea, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.layoutRoot = layoutRoot;
    this.layoutSignature = layoutSignature;
    this.layoutToolBar = layoutToolBar;
    this.signatureView = signatureView;
    this.tvAnnouncement = tvAnnouncement;
    this.tvMessage = tvMessage;
    this.tvSignatureArea = tvSignatureArea;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot narrows nothing itself; it forwards the LinearLayoutCompat root as a plain View.
    AppMethodBeat.i(12667);
    LinearLayoutCompat rootLayout = getRootLayout();
    AppMethodBeat.o(12667);
    return rootLayout;
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FacewillActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12631);
    // Inflates without a parent and without attaching, so the root carries no parent-derived
    // layout params.
    FacewillActivitySignatureBinding _result = inflate(inflater, null, false);
    AppMethodBeat.o(12631);
    return _result;
  }

  @NonNull
  public static FacewillActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12633);
    // attachToParent is handled by hand after inflation; passing true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.facewill_activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FacewillActivitySignatureBinding _result = bind(root);
    AppMethodBeat.o(12633);
    return _result;
  }

  @NonNull
  public static FacewillActivitySignatureBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12663);
    int id;
    // On any failed lookup the break skips construction, and id still holds the ID that was
    // searched last, which is the missing one.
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

      // The root becomes layoutRoot by cast. It happens after the button lookups, so a missing
      // button is still reported before a wrong root type would throw ClassCastException.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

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
      // The toolbar view is looked up generically, then handed to its binding class to resolve its
      // own children.
      FacewillToolbarBinding binding_layoutToolBar = FacewillToolbarBinding.bind(layoutToolBar);

      id = R.id.signature_view;
      // The SignatureView type is checked at this assignment, so another view type under
      // signature_view throws ClassCastException rather than the missing-ID error.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in layoutRoot.
      FacewillActivitySignatureBinding _result = new FacewillActivitySignatureBinding((LinearLayoutCompat) rootView,
          btnNeutral, btnPositive, layoutRoot, layoutSignature, binding_layoutToolBar, signatureView,
          tvAnnouncement, tvMessage, tvSignatureArea, tvTip, tvTitle);
      AppMethodBeat.o(12663);
      return _result;
    }
    // Turns the failing integer ID into its resource name for the exception text. The trace exit
    // is recorded first so the pair opened at entry is closed on this path too.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException _tmpException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12663);
    throw _tmpException;
  }
}
