package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

/**
 * A view binding class for the layout <code>foot_no_more.xml</code>.
 */
public final class FootNoMoreBinding implements ViewBinding {
  /**
   * The root view of this view binding class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind, which has already found every required view.
   */
  private FootNoMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  /**
   * Get the root view of this view binding class.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6329);
    // getRootView returns the FrameLayout type, and this override widens it for the ViewBinding
    // interface.
    FrameLayout r = getRootView();
    AppMethodBeat.o(6329);
    return r;
  }

  /**
   * Get the root view of this view binding class as a {@link FrameLayout}.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate and bind to {@code layoutInflater} (Will NOT attach to a provided parent).
   */
  @NonNull
  public static FootNoMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
    AppMethodBeat.i(6321);
    FootNoMoreBinding r = inflate(layoutInflater, null, false);
    AppMethodBeat.o(6321);
    return r;
  }

  /**
   * Inflate and bind to {@code LayoutInflater} (Will optionally attach to a provided parent).
   */
  @NonNull
  public static FootNoMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6323);
    // Always inflates unattached so the returned view is the layout root, not the parent. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = layoutInflater.inflate(R.layout.foot_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FootNoMoreBinding r = bind(root);
    AppMethodBeat.o(6323);
    return r;
  }

  /**
   * Bind to an existing view.
   * @param rootView  root of an inflated layout (Required, and not be modified)
   * @return the binding for {@code rootView}
   */
  @NonNull
  public static FootNoMoreBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6327);
    int id;
    // Any missing view breaks out to the single error path below. id still holds the id that
    // failed, so the message names it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException.
      FootNoMoreBinding r = new FootNoMoreBinding((FrameLayout) rootView, title);
      AppMethodBeat.o(6327);
      return r;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: "+missingId);
    // The trace exit is recorded before throwing, so every i call keeps its matching o call.
    AppMethodBeat.o(6327);
    throw e;
  }
}
