/*
 * Holds the root LinearLayout and its RecyclerView for activity_weeks_select using view binding.
 * Both inflate overloads end in bind, which looks up the RecyclerView under the root. If the
 * RecyclerView is absent, bind throws a NullPointerException naming the missing id, so any
 * instance it returns has both views. Each method that calls AppMethodBeat.i closes it with a
 * matching AppMethodBeat.o on every exit, including the throwing path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityWeeksSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerView;

  private ActivityWeeksSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6240);
    LinearLayout root = this.getRootView();
    AppMethodBeat.o(6240);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeksSelectBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6236);
    ActivityWeeksSelectBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6236);
    return binding;
  }

  @NonNull
  public static ActivityWeeksSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6237);
    // Inflates with attachToRoot false and adds the view afterwards, so bind always receives the
    // layout root; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_weeks_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    ActivityWeeksSelectBinding binding = bind(root);
    AppMethodBeat.o(6237);
    return binding;
  }

  @NonNull
  public static ActivityWeeksSelectBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6239);
    // Searches only the children of rootView for R.id.RecyclerView.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.RecyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.RecyclerView);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // Closes the trace before throwing so the i/o pair stays balanced.
      AppMethodBeat.o(6239);
      throw exception;
    }

    // The cast requires the layout root to be a LinearLayout.
    ActivityWeeksSelectBinding binding = new ActivityWeeksSelectBinding((LinearLayout) rootView, recyclerView);
    AppMethodBeat.o(6239);
    return binding;
  }
}
