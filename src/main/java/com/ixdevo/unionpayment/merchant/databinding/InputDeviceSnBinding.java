/*
 * View binding for the input_device_sn layout, a LinearLayout root holding a confirm Button and a
 * CustomUniversalLayout input. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands it to bind. bind looks up each required child by id and
 * throws NullPointerException naming the first one it cannot find. The root is exposed both
 * through getRoot and through the public rootView field, and both hold the same instance.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public final class InputDeviceSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomUniversalLayout cuInputLayout;

  @NonNull
  public final LinearLayout rootView;

  private InputDeviceSnBinding(@NonNull LinearLayout rootView_, @NonNull Button btnConfirm,
      @NonNull CustomUniversalLayout cuInputLayout, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.cuInputLayout = cuInputLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5639);
    LinearLayout root = rootView_;
    AppMethodBeat.o(5639);
    return root;
  }

  @NonNull
  public static InputDeviceSnBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5636);
    InputDeviceSnBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(5636);
    return binding;
  }

  @NonNull
  public static InputDeviceSnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(5637);
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is what bind needs. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.input_device_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    InputDeviceSnBinding binding = bind(root);
    AppMethodBeat.o(5637);
    return binding;
  }

  @NonNull
  public static InputDeviceSnBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5638);
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cuInputLayout;
      CustomUniversalLayout cuInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuInputLayout == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so passing a view that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      InputDeviceSnBinding binding = new InputDeviceSnBinding((LinearLayout) rootView, btnConfirm,
          cuInputLayout, rootLayout);
      AppMethodBeat.o(5638);
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5638);
    throw e;
  }
}
