/*
 * Inflates the upload-version dialog layout and binds its views. bind finds eight child views by
 * id, in declaration order, and wraps them with the ConstraintLayout root in an immutable holder.
 * The fields give callers typed access to the upgrade button, the version and content texts, the
 * top icon, the background view and two Space views without repeated lookups. Every view is
 * required: bind stops at the first id it cannot find and throws a NullPointerException naming
 * that resource.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogUploadVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View backgroundContainer;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFindNewVersion;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Private, so an instance is built only by bind once every lookup has succeeded.
   */
  private DialogUploadVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundContainer, @NonNull TextView btnUpgrade, @NonNull ImageView ivTopIcon,
      @NonNull Space space, @NonNull Space spaceBottom, @NonNull TextView tvContent,
      @NonNull TextView tvFindNewVersion, @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.btnUpgrade = btnUpgrade;
    this.ivTopIcon = ivTopIcon;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvContent = tvContent;
    this.tvFindNewVersion = tvFindNewVersion;
    this.tvVersionNumber = tvVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(6293);
    AppMethodBeat.o(6293);
    return rootView;
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6288);
    // Returns a detached root for the caller to place.
    DialogUploadVersionBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6288);
    return binding;
  }

  @NonNull
  public static DialogUploadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6289);
    // Inflating with attachToRoot false and adding by hand keeps bind working on the layout's own
    // root, since inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_upload_version, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent, this call
      // throws.
      parent.addView(root);
    }
    DialogUploadVersionBinding binding = bind(root);
    AppMethodBeat.o(6289);
    return binding;
  }

  @NonNull
  public static DialogUploadVersionBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6292);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it names the first missing view;
      // lookups search only below rootView.
      id = R.id.background_container;
      View backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFindNewVersion;
      TextView tvFindNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, or a
      // ClassCastException is thrown.
      DialogUploadVersionBinding binding = new DialogUploadVersionBinding((ConstraintLayout) rootView,
          backgroundContainer, btnUpgrade, ivTopIcon, space, spaceBottom, tvContent,
          tvFindNewVersion, tvVersionNumber);
      AppMethodBeat.o(6292);
      return binding;
    }
    // Reached only through a break; getResourceName turns the int id into a readable name, e.g.
    // one ending in btn_upgrade if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit marker runs before the throw so that tracing also sees the method end on the
    // failure path.
    AppMethodBeat.o(6292);
    throw npe;
  }
}
