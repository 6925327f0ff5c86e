/*
 * Wraps the dialog_custom_bottom_list_ios layout, whose root is a LinearLayout holding a
 * RecyclerView, a cancel Button and a title TextView. Both inflate paths end in bind, which looks
 * up each child by id. It builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing one. Unlike the data-binding classes, it keeps no
 * dirty state and binds no values.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogCustomBottomListIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final Button tvCancelText;

  @NonNull
  public final TextView tvTitleText;

  private DialogCustomBottomListIosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listview, @NonNull Button tvCancelText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvCancelText = tvCancelText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(5828);
    // getRoot returns the same LinearLayout as getRootView, widened to View.
    LinearLayout root = this.getRootView();
    AppMethodBeat.o(5828);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBottomListIosBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5820);
    // No parent is given, so the returned root is not attached to any view group.
    DialogCustomBottomListIosBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(5820);
    return binding;
  }

  @NonNull
  public static DialogCustomBottomListIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5823);
    // Inflates without attaching and adds the view afterwards; with attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_custom_bottom_list_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogCustomBottomListIosBinding binding = bind(root);
    AppMethodBeat.o(5823);
    return binding;
  }

  @NonNull
  public static DialogCustomBottomListIosBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5826);
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that on break it holds the missing view's id; for example,
    // if tv_cancel_text is absent, the message ends with that resource's name.
    missingId: {
      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_cancel_text;
      Button tvCancelText = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_text);
      if (tvCancelText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      DialogCustomBottomListIosBinding binding = new DialogCustomBottomListIosBinding((LinearLayout) rootView,
          listview, tvCancelText, tvTitleText);
      AppMethodBeat.o(5826);
      return binding;
    }
    NullPointerException exception = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    // Closes the trace pair before throwing, so every i call still has its matching o.
    AppMethodBeat.o(5826);
    throw exception;
  }
}
