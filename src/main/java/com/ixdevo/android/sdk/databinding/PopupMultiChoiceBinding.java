/*
 * Binds the popup_multi_choice layout to typed references: a confirm button, a reset button, a
 * RecyclerView and a touch_outside view under a LinearLayout root. Both inflate overloads end in
 * bind, which finds each child by id and either builds the binding or throws, naming the first
 * view it could not find. Each method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls
 * that share one number, and the exception path does too.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public final class PopupMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View touchOutside;

  private PopupMultiChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull RecyclerView recyclerView, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerView = recyclerView;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(12171);
    LinearLayout root = getRootView();
    AppMethodBeat.o(12171);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopupMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12168);
    // With no parent, the view is inflated without parent layout params and stays detached.
    PopupMultiChoiceBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12168);
    return binding;
  }

  @NonNull
  public static PopupMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12169);
    // With attachToRoot set to false, the inflater returns the layout's own root rather than the
    // parent, and bind needs that root; any attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.popup_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PopupMultiChoiceBinding binding = bind(root);
    AppMethodBeat.o(12169);
    return binding;
  }

  @NonNull
  public static PopupMultiChoiceBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12170);
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with ClassCastException.
      PopupMultiChoiceBinding binding = new PopupMultiChoiceBinding((LinearLayout) rootView, btnConfirm, btnReset, recyclerView, touchOutside);
      AppMethodBeat.o(12170);
      return binding;
    }
    // For example, if btn_confirm is found but btn_reset is not, id still holds R.id.btn_reset and
    // the message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace exit runs before the throw, so the entry call at the top of bind is still paired
    // on failure.
    AppMethodBeat.o(12170);
    throw exception;
  }
}
