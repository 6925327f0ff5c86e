/*
 * Binds the four week TextViews of the item_month_of_year layout. Unlike the other bindings,
 * inflate inflates directly into the caller's parent and then binds that parent. As a result, the
 * binding's root is the caller's ViewGroup, not a new view. bind looks up week1 to week4 in order
 * and throws on the first id that is absent. Only a parent-taking inflate exists, so this binding
 * cannot produce a detached view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemMonthOfYearBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, which for inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  private ItemMonthOfYearBinding(@NonNull View rootView, @NonNull TextView week1,
      @NonNull TextView week2, @NonNull TextView week3, @NonNull TextView week4) {
    this.rootView = rootView;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthOfYearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    AppMethodBeat.i(5847);
    // parent is mandatory here; the inflated views have nowhere else to go.
    if (parent == null) {
      AppMethodBeat.o(5847);
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so afterwards the week
    // views are found under parent.
    inflater.inflate(R.layout.item_month_of_year, parent);
    // Binding parent rather than the inflate result is why getRoot() returns the caller's
    // container.
    ItemMonthOfYearBinding itemMonthOfYearBinding =  bind(parent);
    AppMethodBeat.o(5847);
    return itemMonthOfYearBinding;
  }

  @NonNull
  public static ItemMonthOfYearBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5851);
    int id;
    missingId: {
      id = R.id.week1;
      TextView week1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      TextView week4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type that contains the four ids is
      // accepted.
      ItemMonthOfYearBinding itemMonthOfYearBinding = new ItemMonthOfYearBinding(rootView, week1, week2, week3, week4);
      AppMethodBeat.o(5851);
      return itemMonthOfYearBinding;
    }
    // Example: if week1 to week3 are found but week4 is not, id holds R.id.week4 and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(5851);
    throw exception;
  }
}
