/*
 * Binds the item_home_real_time_record layout, a ConstraintLayout with one image and four text
 * children, to typed final fields. inflate builds the view tree, attaches it only on request, and
 * passes it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. A binding can only be built once all five children are found, so every field is
 * non-null. Each method pairs AppMethodBeat.i and AppMethodBeat.o with the same number, calling o
 * before any return or throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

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
import com.ixdevo.unionpayment.merchant.R;

public final class ItemHomeRealTimeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final TextView tvAmotText;

  @NonNull
  public final TextView tvD0;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTimeText;

  private ItemHomeRealTimeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogoIcon, @NonNull TextView tvAmotText, @NonNull TextView tvD0,
      @NonNull TextView tvNameText, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.ivLogoIcon = ivLogoIcon;
    this.tvAmotText = tvAmotText;
    this.tvD0 = tvD0;
    this.tvNameText = tvNameText;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(6682);
    AppMethodBeat.o(6682);
    return rootView;
  }

  @NonNull
  public static ItemHomeRealTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6542);
    // Creates a detached tree; the caller is responsible for placing getRoot() in a hierarchy.
    ItemHomeRealTimeRecordBinding itemHomeRealTimeRecordBinding =  inflate(inflater, null, false);
    AppMethodBeat.o(6542);
    return itemHomeRealTimeRecordBinding;
  }

  @NonNull
  public static ItemHomeRealTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6565);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_home_real_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemHomeRealTimeRecordBinding itemHomeRealTimeRecordBinding =  bind(root);
    AppMethodBeat.o(6565);
    return itemHomeRealTimeRecordBinding;
  }

  @NonNull
  public static ItemHomeRealTimeRecordBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6568);
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // Any break jumps to the error path after the block; the method returns from inside only when
    // all five lookups succeed.
    missingId: {
      id = R.id.ivLogoIcon;
      ImageView ivLogoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.tvAmotText;
      TextView tvAmotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmotText == null) {
        break missingId;
      }

      id = R.id.tvD0;
      TextView tvD0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvD0 == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      TextView tvNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvTimeText;
      TextView tvTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ItemHomeRealTimeRecordBinding itemHomeRealTimeRecordBinding = new ItemHomeRealTimeRecordBinding((ConstraintLayout) rootView, ivLogoIcon, tvAmotText, tvD0, tvNameText, tvTimeText);
      AppMethodBeat.o(6568);
      return itemHomeRealTimeRecordBinding;
    }
    // Example: if ivLogoIcon is found but tvAmotText is not, id still holds R.id.tvAmotText, and
    // that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6568);
    throw exception;
  }
}
