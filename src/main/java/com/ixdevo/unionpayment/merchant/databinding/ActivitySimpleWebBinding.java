/*
 * Wraps the simple web layout, a LinearLayout root that holds one YkBaseWebView, as a view
 * binding. Both inflate overloads end in bind, which looks up the web view by R.id.ykWebView and
 * either builds the binding or throws. A binding that is returned therefore always holds a
 * non-null web view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.web.webview.YkBaseWebView;

public final class ActivitySimpleWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YkBaseWebView ykWebView;

  private ActivitySimpleWebBinding(@NonNull LinearLayout rootView,
      @NonNull YkBaseWebView ykWebView) {
    this.rootView = rootView;
    this.ykWebView = ykWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6336);
    ActivitySimpleWebBinding activitySimpleWebBinding = inflate(inflater, null, false);
    AppMethodBeat.o(6336);
    return activitySimpleWebBinding;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6338);
    // Inflates with attachToParent false and adds the view afterwards. parent may be null only
    // when attachToParent is false; otherwise parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivitySimpleWebBinding activitySimpleWebBinding = bind(root);
    AppMethodBeat.o(6338);
    return activitySimpleWebBinding;
  }

  @NonNull
  public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6340);
    int id;
    // When the view is missing, break exits this labeled block, skips the return and falls through
    // to the error path below.
    missingId: {
      id = R.id.ykWebView;
      YkBaseWebView ykWebView = ViewBindings.findChildViewById(rootView, id);
      if (ykWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      ActivitySimpleWebBinding activitySimpleWebBinding = new ActivitySimpleWebBinding((LinearLayout) rootView, ykWebView);
      AppMethodBeat.o(6340);
      return activitySimpleWebBinding;
    }
    // getResourceName turns the numeric id into its resource name for the message. AppMethodBeat.o
    // runs before the throw so the trace exit stays paired.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6340);
    throw nullPointerException;
  }
}
