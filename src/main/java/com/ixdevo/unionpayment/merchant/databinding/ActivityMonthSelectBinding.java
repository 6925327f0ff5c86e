/*
 * Wraps an inflated activity_month_select layout, rooted in a LinearLayout, and exposes its
 * BaseYearView child as viewYear; inflate builds the tree and bind checks that the child exists
 * before creating the holder.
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
import com.ixdevo.unionpayment.merchant.widget.calender.BaseYearView;

public final class ActivityMonthSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseYearView viewYear;

  private ActivityMonthSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BaseYearView viewYear) {
    this.rootView = rootView;
    this.viewYear = viewYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(6348);
    LinearLayout root = getRootView();
    AppMethodBeat.o(6348);
    return root;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6343);
    ActivityMonthSelectBinding result = inflate(inflater, null, false);
    AppMethodBeat.o(6343);
    return result;
  }

  /**
   * The root is added to parent by hand after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6344);
    View root = inflater.inflate(R.layout.activity_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityMonthSelectBinding $result = bind(root);
    AppMethodBeat.o(6344);
    return $result;
  }

  /**
   * With one required view, the labeled block either returns the holder or falls through with id
   * still set to R.id.viewYear, whose resource name goes into the thrown NullPointerException.
   */
  @NonNull
  public static ActivityMonthSelectBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6346);
    int id;
    missingId: {
      id = R.id.viewYear;
      BaseYearView viewYear = ViewBindings.findChildViewById(rootView, id);
      if (viewYear == null) {
        break missingId;
      }

      ActivityMonthSelectBinding $result = new ActivityMonthSelectBinding((LinearLayout) rootView,
          viewYear);
      AppMethodBeat.o(6346);
      return $result;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6346);
    throw exception;
  }
}
