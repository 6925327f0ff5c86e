/*
 * Binds the item_cash_point layout, whose LinearLayout root is also exposed as the public
 * ItemCashierRoot field, plus thirteen child views found by id. bind casts the root first, then
 * looks up the children one by one in a labeled block and builds the binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind, and every method pairs AppMethodBeat.i with AppMethodBeat.o under
 * its own id, closing the pair before each return or throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ItemCashierRoot;

  @NonNull
  public final TextView btCashDeviList;

  @NonNull
  public final TextView imNextArrow;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final RelativeLayout rlCashSiteTitle;

  @NonNull
  public final TextView tvCashDevice;

  @NonNull
  public final TextView tvCashDeviceTitle;

  @NonNull
  public final TextView tvCashSiteCashier;

  @NonNull
  public final TextView tvCashSiteCashierTitle;

  @NonNull
  public final TextView tvCashSiteDate;

  @NonNull
  public final TextView tvCashSiteDateTitle;

  @NonNull
  public final TextView tvCashSiteName;

  @NonNull
  public final TextView tvCashSiteNumb;

  @NonNull
  public final TextView tvCashSiteNumbTitle;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null.
   */
  private ItemCashPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ItemCashierRoot, @NonNull TextView btCashDeviList,
      @NonNull TextView imNextArrow, @NonNull ImageView ivDeleteSelect,
      @NonNull RelativeLayout rlCashSiteTitle, @NonNull TextView tvCashDevice,
      @NonNull TextView tvCashDeviceTitle, @NonNull TextView tvCashSiteCashier,
      @NonNull TextView tvCashSiteCashierTitle, @NonNull TextView tvCashSiteDate,
      @NonNull TextView tvCashSiteDateTitle, @NonNull TextView tvCashSiteName,
      @NonNull TextView tvCashSiteNumb, @NonNull TextView tvCashSiteNumbTitle) {
    this.rootView = rootView;
    this.ItemCashierRoot = ItemCashierRoot;
    this.btCashDeviList = btCashDeviList;
    this.imNextArrow = imNextArrow;
    this.ivDeleteSelect = ivDeleteSelect;
    this.rlCashSiteTitle = rlCashSiteTitle;
    this.tvCashDevice = tvCashDevice;
    this.tvCashDeviceTitle = tvCashDeviceTitle;
    this.tvCashSiteCashier = tvCashSiteCashier;
    this.tvCashSiteCashierTitle = tvCashSiteCashierTitle;
    this.tvCashSiteDate = tvCashSiteDate;
    this.tvCashSiteDateTitle = tvCashSiteDateTitle;
    this.tvCashSiteName = tvCashSiteName;
    this.tvCashSiteNumb = tvCashSiteNumb;
    this.tvCashSiteNumbTitle = tvCashSiteNumbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(5994);
    LinearLayout temp = rootView;
    AppMethodBeat.o(5994);
    return temp;
  }

  @NonNull
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5988);
    // Inflates without a parent, so the root gets no parent layout params.
    ItemCashPointBinding temp = inflate(inflater, null, false);
    AppMethodBeat.o(5988);
    return temp;
  }

  @NonNull
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5990);
    // false stops the inflater from attaching the view while parent still supplies layout params,
    // and the separate addView means attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_cash_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashPointBinding temp = bind(root);
    AppMethodBeat.o(5990);
    return temp;
  }

  @NonNull
  public static ItemCashPointBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(5993);
    // Set before each lookup so that, after a break out of the block, it identifies the view that
    // was not found.
    int id;
    missingId: {
      // The root is bound by a cast rather than by findChildViewById, which searches only below
      // rootView and would not find the root's own id. A root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup.
      LinearLayout ItemCashierRoot = (LinearLayout) rootView;

      id = R.id.btCashDeviList;
      // A null result means the id is absent from the inflated tree, and the code breaks out of
      // the block instead of throwing directly so that one shared path builds the message.
      TextView btCashDeviList = ViewBindings.findChildViewById(rootView, id);
      if (btCashDeviList == null) {
        break missingId;
      }

      id = R.id.imNextArrow;
      TextView imNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (imNextArrow == null) {
        break missingId;
      }

      id = R.id.ivDeleteSelect;
      ImageView ivDeleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.rlCashSiteTitle;
      RelativeLayout rlCashSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCashSiteTitle == null) {
        break missingId;
      }

      id = R.id.tvCashDevice;
      TextView tvCashDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDevice == null) {
        break missingId;
      }

      id = R.id.tvCashDeviceTitle;
      TextView tvCashDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvCashSiteCashier;
      TextView tvCashSiteCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteCashier == null) {
        break missingId;
      }

      id = R.id.tvCashSiteCashierTitle;
      TextView tvCashSiteCashierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteCashierTitle == null) {
        break missingId;
      }

      id = R.id.tvCashSiteDate;
      TextView tvCashSiteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteDate == null) {
        break missingId;
      }

      id = R.id.tvCashSiteDateTitle;
      TextView tvCashSiteDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteDateTitle == null) {
        break missingId;
      }

      id = R.id.tvCashSiteName;
      TextView tvCashSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteName == null) {
        break missingId;
      }

      id = R.id.tvCashSiteNumb;
      TextView tvCashSiteNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteNumb == null) {
        break missingId;
      }

      id = R.id.tvCashSiteNumbTitle;
      TextView tvCashSiteNumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSiteNumbTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. rootView is passed twice, once as
      // the private root and once as ItemCashierRoot.
      ItemCashPointBinding temp = new ItemCashPointBinding((LinearLayout) rootView, ItemCashierRoot,
          btCashDeviList, imNextArrow, ivDeleteSelect, rlCashSiteTitle, tvCashDevice,
          tvCashDeviceTitle, tvCashSiteCashier, tvCashSiteCashierTitle, tvCashSiteDate,
          tvCashSiteDateTitle, tvCashSiteName, tvCashSiteNumb, tvCashSiteNumbTitle);
      AppMethodBeat.o(5993);
      return temp;
    }
    // getResourceName turns the saved id into a package:type/entry string. For example, a missing
    // tvCashSiteDate gives a message ending in id/tvCashSiteDate, and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException temp = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Closes the trace section before throwing so the enter and exit calls stay paired on the
    // failure path too.
    AppMethodBeat.o(5993);
    throw temp;
  }
}
