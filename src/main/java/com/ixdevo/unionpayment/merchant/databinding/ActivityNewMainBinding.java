/*
 * Binds the activity_new_main layout with plain view binding: it inflates that layout or takes an
 * existing root, finds the bottom navigation and the main content frame by id, and keeps them with
 * the root in final fields. Inflation always ends in bind. Each method wraps its body in an
 * AppMethodBeat.i and AppMethodBeat.o pair with one number per method for Matrix tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.navi.BottomNavigation;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigation BottomNavigation;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityNewMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigation BottomNavigation, @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.BottomNavigation = BottomNavigation;
    this.mainContent = mainContent;
  }

  /**
   * Copies the root into a local so that AppMethodBeat.o runs before the value is returned,
   * keeping the trace pair balanced.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    AppMethodBeat.i(6310);
    FrameLayout root = this.rootView;
    AppMethodBeat.o(6310);
    return root;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6304);
    // Delegates with a null parent and no attach, so the view gets no parent layout params.
    ActivityNewMainBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6304);
    return binding;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6306);
    // Inflates with attach false even when attaching is requested: with true, inflate returns the
    // parent instead of the layout's own root, and bind needs that root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      // Adding the view by hand honours the attach request; attachToParent true therefore needs a
      // non-null parent.
      parent.addView(root);
    }

    ActivityNewMainBinding binding = bind(root);
    AppMethodBeat.o(6306);
    return binding;
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6309);
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching and breaks out of the labelled block on a miss, so the
    // code after the block knows which view was absent; lookups stop at the first miss.
    missingId: {
      id = R.id.BottomNavigation;
      BottomNavigation BottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (BottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Reaching this line means both children were found; the cast requires the layout's root to
      // be a FrameLayout.
      ActivityNewMainBinding binding = new ActivityNewMainBinding((FrameLayout) rootView, BottomNavigation, mainContent);
      AppMethodBeat.o(6309);
      return binding;
    }
    // Example: if BottomNavigation is found but main_content is not, id holds R.id.main_content
    // and the message names that resource. AppMethodBeat.o runs before the throw so the trace pair
    // still closes.
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    AppMethodBeat.o(6309);
    throw exception;
  }
}
