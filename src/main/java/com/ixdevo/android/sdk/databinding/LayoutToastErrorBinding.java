/*
 * Binds layout_toast_error: a RelativeLayout root and the single TextView with id tv_error_msg.
 * Both inflate overloads end in bind, which looks that TextView up and throws a
 * NullPointerException carrying its resource name if it is absent. AppMethodBeat.i and
 * AppMethodBeat.o bracket each public static method, with o called on the return path and the
 * throw path alike.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link LayoutToastErrorBinding#inflate(LayoutInflater, ViewGroup, boolean)} factory
 * methods or {@link LayoutToastErrorBinding#bind(View)} to create an
 * instance.
 */
public final class LayoutToastErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  private LayoutToastErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12068);
    LayoutToastErrorBinding layoutToastErrorBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12068);
    return layoutToastErrorBinding;
  }

  /**
   * The inflater is told not to attach, so it returns the layout root instead of parent; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12069);
    View root = inflater.inflate(R.layout.layout_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LayoutToastErrorBinding layoutToastErrorBinding = bind(root);
    AppMethodBeat.o(12069);
    return layoutToastErrorBinding;
  }

  @NonNull
  public static LayoutToastErrorBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12070);
    int id;
    missingId: {
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeded; a root of another type
      // throws ClassCastException here.
      LayoutToastErrorBinding layoutToastErrorBinding = new LayoutToastErrorBinding((RelativeLayout) rootView, tvErrorMsg);
      AppMethodBeat.o(12070);
      return layoutToastErrorBinding;
    }
    // Reached only through break; getResourceName turns the failed id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12070);
    throw nullPointerException;
  }
}
