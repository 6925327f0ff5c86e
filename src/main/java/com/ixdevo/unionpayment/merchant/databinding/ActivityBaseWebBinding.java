/*
 * Binding holder for activity_base_web, whose root RelativeLayout is the only view it exposes. The
 * inflate overloads lead into bind, which rejects a null root and casts it, so rootView and
 * RlContent always refer to the same object. Each public method opens and closes an AppMethodBeat
 * trace bracket that shares one number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout RlContent;

  private ActivityBaseWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlContent) {
    this.rootView = rootView;
    this.RlContent = RlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    AppMethodBeat.i(6364);
    RelativeLayout relativeLayout = rootView;
    AppMethodBeat.o(6364);
    return relativeLayout;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6360);
    ActivityBaseWebBinding activityBaseWebBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6360);
    return activityBaseWebBinding;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6361);
    // Inflating with attach set to false, then adding the view by hand, keeps the parent's layout
    // params on the root and means bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityBaseWebBinding activityBaseWebBinding = bind(root);
    AppMethodBeat.o(6361);
    return activityBaseWebBinding;
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6363);
    // An explicit null check, because there is no child lookup that would otherwise fail on a null
    // root. The exit call comes before the throw so the trace bracket is closed.
    if (rootView == null) {
      NullPointerException nullPointerException = new NullPointerException("rootView");
      AppMethodBeat.o(6363);

      throw nullPointerException;
    }

    // Throws a ClassCastException if the root is not a RelativeLayout.
    RelativeLayout RlContent = (RelativeLayout) rootView;

    ActivityBaseWebBinding activityBaseWebBinding = new ActivityBaseWebBinding((RelativeLayout) rootView, RlContent);
    AppMethodBeat.o(6363);
    return activityBaseWebBinding;
  }
}
