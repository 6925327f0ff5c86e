/*
 * Binds the tool_bar_title layout to typed references to its subtitle and title text views under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the result to bind. Bind
 * resolves the two children by id and either returns a new binding or throws a
 * NullPointerException naming the first id it did not find. Each method wraps its work in
 * AppMethodBeat.i and o calls with one shared number.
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

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public final class ToolBarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView titleView;

  private ToolBarTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubTitle,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.textSubTitle = textSubTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View as the ViewBinding interface requires.
    AppMethodBeat.i(12178);
    LinearLayout root = getRootView();
    AppMethodBeat.o(12178);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ToolBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(12174);
    ToolBarTitleBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(12174);
    return binding;
  }

  @NonNull
  public static ToolBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(12176);
    View root = inflater.inflate(R.layout.tool_bar_title, parent, false);
    if (attachToParent) {
      // Attaching comes after inflation, so attachToParent true needs a non-null parent; the
      // binding is still built from root, not from the parent.
      parent.addView(root);
    }
    ToolBarTitleBinding binding = bind(root);
    AppMethodBeat.o(12176);
    return binding;
  }

  @NonNull
  public static ToolBarTitleBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12177);
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // text_sub_title is checked first, so when both views are absent the error names
      // text_sub_title.
      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      ToolBarTitleBinding binding = new ToolBarTitleBinding((LinearLayout) rootView, textSubTitle, titleView);
      AppMethodBeat.o(12177);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // AppMethodBeat.o runs before the throw, so the trace entry from the top of bind stays paired
    // on failure.
    AppMethodBeat.o(12177);
    throw exception;
  }
}
