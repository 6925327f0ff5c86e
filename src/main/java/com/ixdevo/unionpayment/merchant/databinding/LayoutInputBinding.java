/*
 * Wraps the input layout, a RelativeLayout holding a CustomEditText and a clear ImageView, as
 * typed references. Both inflate overloads end in bind, which looks up each required child by id
 * and builds the binding only if every lookup succeeds, otherwise throwing with the missing id's
 * resource name.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomEditText;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etInput;

  @NonNull
  public final ImageView ivClear;

  private LayoutInputBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText etInput,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6405);
    LayoutInputBinding bind = inflate(inflater, null, false);
    AppMethodBeat.o(6405);
    return bind;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6409);
    // Always inflates with attach false so the parent only supplies layout params, and attaching
    // is done by hand below; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutInputBinding bind = bind(root);
    AppMethodBeat.o(6409);
    return bind;
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6411);
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id; if iv_clear is
    // absent, the exception message names the resource of R.id.iv_clear.
    missingId: {
      id = R.id.et_input;
      CustomEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      LayoutInputBinding bind = new LayoutInputBinding((RelativeLayout) rootView, etInput, ivClear);
      AppMethodBeat.o(6411);
      return bind;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6411);
    throw e;
  }
}
