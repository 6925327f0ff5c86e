/*
 * Wraps an inflated activity_modify_settle_type_auth layout, whose root must be a LinearLayout,
 * and exposes six of its child views as typed fields. The inflate overloads create the view tree
 * and hand it to bind, which looks up each required child by id and either builds the holder or
 * throws.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityModifySettleTypeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allTaskOpenBtn;

  @NonNull
  public final ConstraintLayout cantFaceVerify;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final TextView tvLegalCantFaceAuth;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalNotHere;

  private ActivityModifySettleTypeAuthBinding(@NonNull LinearLayout rootView,
      @NonNull Button allTaskOpenBtn, @NonNull ConstraintLayout cantFaceVerify,
      @NonNull ConstraintLayout clShare, @NonNull TextView tvLegalCantFaceAuth,
      @NonNull TextView tvLegalName, @NonNull TextView tvLegalNotHere) {
    this.rootView = rootView;
    this.allTaskOpenBtn = allTaskOpenBtn;
    this.cantFaceVerify = cantFaceVerify;
    this.clShare = clShare;
    this.tvLegalCantFaceAuth = tvLegalCantFaceAuth;
    this.tvLegalName = tvLegalName;
    this.tvLegalNotHere = tvLegalNotHere;
  }

  /**
   * Returns the same rootView as getRootView, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(5936);
    LinearLayout root = getRootView();
    AppMethodBeat.o(5936);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySettleTypeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5890);
    ActivityModifySettleTypeAuthBinding result = inflate(inflater, null, false);
    AppMethodBeat.o(5890);
    return result;
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so bind always receives the
   * layout's own root. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityModifySettleTypeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5920);
    View root = inflater.inflate(R.layout.activity_modify_settle_type_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityModifySettleTypeAuthBinding $result = bind(root);
    AppMethodBeat.o(5920);
    return $result;
  }

  /**
   * Each step writes its id to id before searching, so when a view is missing the break leaves id
   * naming that view, and the message reports its resource name. Lookups stop at the first missing
   * view. The cast of rootView to LinearLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityModifySettleTypeAuthBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5935);
    int id;
    missingId: {
      id = R.id.allTaskOpenBtn;
      Button allTaskOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTaskOpenBtn == null) {
        break missingId;
      }

      id = R.id.cantFaceVerify;
      ConstraintLayout cantFaceVerify = ViewBindings.findChildViewById(rootView, id);
      if (cantFaceVerify == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.tvLegalCantFaceAuth;
      TextView tvLegalCantFaceAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCantFaceAuth == null) {
        break missingId;
      }

      id = R.id.tvLegalName;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tvLegalNotHere;
      TextView tvLegalNotHere = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalNotHere == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every public field is non-null.
      ActivityModifySettleTypeAuthBinding $result = new ActivityModifySettleTypeAuthBinding((LinearLayout) rootView,
          allTaskOpenBtn, cantFaceVerify, clShare, tvLegalCantFaceAuth, tvLegalName,
          tvLegalNotHere);
      AppMethodBeat.o(5935);
      return $result;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5935);
    throw exception;
  }
}
