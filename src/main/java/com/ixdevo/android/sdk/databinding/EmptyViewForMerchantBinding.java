/*
 * Binds empty_view_for_merchant, a ConstraintLayout root holding an image view and two text views.
 * The inflate overloads create the tree and pass its root to bind. bind finds the three children
 * by id in order and builds the final-field binding, reporting the first missing child by resource
 * name in a NullPointerException. AppMethodBeat.i and o bracket every method except getRootView
 * with a shared number.
 */
package com.ixdevo.android.sdk.databinding;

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
import com.ixdevo.android.sdk.R;

public final class EmptyViewForMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private EmptyViewForMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(11893);
    ConstraintLayout root = getRootView();
    AppMethodBeat.o(11893);
    return root;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EmptyViewForMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(11883);
    EmptyViewForMerchantBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(11883);
    return binding;
  }

  @NonNull
  public static EmptyViewForMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(11888);
    // Passing false here and calling addView afterwards keeps the parent's layout params while
    // attaching only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.empty_view_for_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    EmptyViewForMerchantBinding binding = bind(root);
    AppMethodBeat.o(11888);
    return binding;
  }

  @NonNull
  public static EmptyViewForMerchantBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(11889);
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Lookups search only below the root. A root that is not a ViewGroup makes this return null,
      // which is reported as a missing ivIcon.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Casting after the lookups means a missing child is reported before a wrong root type
      // raises ClassCastException.
      ConstraintLayout rootLayout =  (ConstraintLayout) rootView;
      EmptyViewForMerchantBinding binding= new EmptyViewForMerchantBinding(rootLayout, ivIcon,
          tvTips1, tvTips2);
      AppMethodBeat.o(11889);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(11889);
    throw e;
  }
}
