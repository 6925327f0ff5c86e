/*
 * Wraps the root LinearLayout of the empty system message layout in a ViewBinding that holds no
 * child views. Both inflate overloads end in bind, which only checks for null and casts, and
 * getRoot returns that same root each time.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivitySystemMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySystemMessageEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5595);
    LinearLayout linearLayout = rootView;
    AppMethodBeat.o(5595);
    return linearLayout;
  }

  @NonNull
  public static ActivitySystemMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5592);
    ActivitySystemMessageEmptyBinding inflate = inflate(inflater, null, false);
    AppMethodBeat.o(5592);
    return inflate;
  }

  @NonNull
  public static ActivitySystemMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5593);
    // Passing parent lets the inflater build layout params for the root even though attaching is
    // left to the addView call below; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_system_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivitySystemMessageEmptyBinding bind = bind(root);
    AppMethodBeat.o(5593);
    return bind;
  }

  @NonNull
  public static ActivitySystemMessageEmptyBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5594);
    // A null view fails here with a NullPointerException naming rootView, and a root that is not a
    // LinearLayout fails on the cast below with a ClassCastException.
    if (rootView == null) {
      NullPointerException nullPointerException = new NullPointerException("rootView");
      // o is called before the throw so that the trace opened by i is also closed on this path.
      AppMethodBeat.o(5594);
      throw nullPointerException;
    }
    ActivitySystemMessageEmptyBinding activitySystemMessageEmptyBinding = new ActivitySystemMessageEmptyBinding((LinearLayout) rootView);
    AppMethodBeat.o(5594);
    return activitySystemMessageEmptyBinding;
  }
}
