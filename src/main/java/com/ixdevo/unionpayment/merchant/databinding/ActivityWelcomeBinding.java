/*
 * Binds the activity_welcome layout: a FrameLayout root holding an ad container, an ad image and a
 * next TextView. inflate inflates the layout without attaching, adds it to the parent only on
 * request, then delegates to bind. bind checks the three required children in order and constructs
 * the binding only once all are found. getRoot returns the same FrameLayout as getRootView.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAdContainer;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final TextView tvNext;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAdContainer, @NonNull ImageView ivAdPic,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clAdContainer = clAdContainer;
    this.ivAdPic = ivAdPic;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6011);
    FrameLayout root = this.getRootView();
    AppMethodBeat.o(6011);
    return root;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6003);
    ActivityWelcomeBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6003);
    return binding;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6005);
    // parent supplies layout parameters only; attaching by hand keeps the returned root the
    // inflated layout rather than parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    ActivityWelcomeBinding binding = bind(root);
    AppMethodBeat.o(6005);
    return binding;
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6010);
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; if clAdContainer is
    // found but ivAdPic is not, the break leaves id as R.id.ivAdPic and the message reports that
    // name.
    missingId: {
      id = R.id.clAdContainer;
      ConstraintLayout clAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAdContainer == null) {
        break missingId;
      }

      id = R.id.ivAdPic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // FrameLayout.
      ActivityWelcomeBinding binding = new ActivityWelcomeBinding((FrameLayout) rootView, clAdContainer, ivAdPic, tvNext);
      AppMethodBeat.o(6010);
      return binding;
    }

    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace is closed before the throw so each i call has its o on this path too.
    AppMethodBeat.o(6010);
    throw exception;
  }
}
