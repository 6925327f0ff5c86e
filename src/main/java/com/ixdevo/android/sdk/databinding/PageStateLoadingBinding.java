/*
 * Binds page_state_loading: a LinearLayout root holding a CircularProgressIndicator and a
 * TextView. Both inflate overloads end in bind, which looks the indicator up first and then the
 * text, throwing a NullPointerException with the resource name of the first one missing.
 * AppMethodBeat.i and AppMethodBeat.o bracket each public static method, with o also called before
 * the throw.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

/**
 * Use the {@link PageStateLoadingBinding#inflate(LayoutInflater, ViewGroup, boolean)} factory
 * methods or {@link PageStateLoadingBinding#bind(View)} to create an instance.
 */
public final class PageStateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private PageStateLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator indicator, @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static PageStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12146);
    PageStateLoadingBinding pageStateLoadingBinding = inflate(inflater, null, false);
    AppMethodBeat.o(12146);
    return pageStateLoadingBinding;
  }

  /**
   * The inflater is told not to attach so it returns the layout root, which bind needs, instead of
   * parent; when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static PageStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12147);
    View root = inflater.inflate(R.layout.page_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PageStateLoadingBinding pageStateLoadingBinding = bind(root);
    AppMethodBeat.o(12147);
    return pageStateLoadingBinding;
  }

  @NonNull
  public static PageStateLoadingBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12148);
    int id;
    // Any null lookup breaks out to the error path, leaving id set to the id that failed.
    missingId: {
      id = R.id.indicator;
      // The generic lookup gets its type from this assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the missing-id path.
      CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups; a root of another type throws
      // ClassCastException here.
      PageStateLoadingBinding pageStateLoadingBinding = new PageStateLoadingBinding((LinearLayout) rootView, indicator, text);
      AppMethodBeat.o(12148);
      return pageStateLoadingBinding;
    }
    // Example: if the indicator is found but the text is not, id equals R.id.text and the message
    // ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12148);
    throw nullPointerException;
  }
}
