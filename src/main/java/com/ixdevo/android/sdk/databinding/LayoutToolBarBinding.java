/*
 * Binds layout_tool_bar, whose views are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view the layout creates. inflate therefore has no
 * parent-less overload: it rejects a null parent, inflates into it, then calls bind on the parent
 * to find the CustomTitleView with id tool_bar.
 */
package com.ixdevo.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;
import com.ixdevo.base.widget.CustomTitleView;

/**
 * Use the {@link LayoutToolBarBinding#inflate(LayoutInflater, ViewGroup)}
 * factory methods or {@link LayoutToolBarBinding#bind(View)} to
 * create an instance.
 */
public final class LayoutToolBarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent passed in, which is why it
   * is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTitleView toolBar;

  private LayoutToolBarBinding(@NonNull View rootView, @NonNull CustomTitleView toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    AppMethodBeat.i(12097);
    // Checked up front so a null parent fails with the message parent before any inflation takes
    // place.
    if (parent == null) {
      NullPointerException nullPointerException = new NullPointerException("parent");
      AppMethodBeat.o(12097);
      throw nullPointerException;
    }
    // The two-argument inflate attaches the layout's views to parent; calling this again on the
    // same parent inflates another copy into it.
    inflater.inflate(R.layout.layout_tool_bar, parent);
    LayoutToolBarBinding layoutToolBarBinding = bind(parent);
    AppMethodBeat.o(12097);
    return layoutToolBarBinding;
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(12101);
    int id;
    missingId: {
      // The search runs under rootView, so when bound to a parent it finds tool_bar among the
      // views that parent holds.
      id = R.id.tool_bar;
      CustomTitleView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      LayoutToolBarBinding layoutToolBarBinding = new LayoutToolBarBinding(rootView, toolBar);
      AppMethodBeat.o(12101);
      return layoutToolBarBinding;
    }
    // Reached only through break, with id still set to R.id.tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(12101);
    throw nullPointerException;
  }
}
