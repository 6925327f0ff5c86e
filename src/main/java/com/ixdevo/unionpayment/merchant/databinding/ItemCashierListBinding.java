/*
 * Inflates item_cashier_list and holds its LinearLayout root together with two children: a
 * CustomUniversalLayout and an ImageView. The inflate overloads end in bind, which resolves
 * CuCashier and then iv_cashier_edit. It returns a holder when both exist, or throws
 * NullPointerException naming the first id it could not find. Each method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o under one id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public final class ItemCashierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomUniversalLayout widget, so the view under R.id.CuCashier must be that
   * class or a subclass for the lookup's generic return to hold.
   */
  @NonNull
  public final CustomUniversalLayout CuCashier;

  @NonNull
  public final ImageView ivCashierEdit;

  /**
   * Private; bind calls it only after both children have been found.
   */
  private ItemCashierListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomUniversalLayout CuCashier, @NonNull ImageView ivCashierEdit) {
    this.rootView = rootView;
    this.CuCashier = CuCashier;
    this.ivCashierEdit = ivCashierEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      AppMethodBeat.i(6217);
    LinearLayout linearLayout = rootView;
      AppMethodBeat.o(6217);
      return linearLayout;
  }

  @NonNull
  public static ItemCashierListBinding inflate(@NonNull LayoutInflater inflater) {
      AppMethodBeat.i(6211);
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // params.
    ItemCashierListBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(6211);
      return inflate;
  }

  @NonNull
  public static ItemCashierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(6213);
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_cashier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashierListBinding inflate = bind(root);
      AppMethodBeat.o(6213);
      return inflate;
  }

  @NonNull
  public static ItemCashierListBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(6216);
      int id;
    // Lookups run in order and stop at the first miss, with id left on that view: if CuCashier is
    // absent, iv_cashier_edit is never searched.
    missingId:
    {
      id = R.id.CuCashier;
      // The search covers rootView's descendants, not rootView, and yields null when the id is
      // absent.
      CustomUniversalLayout CuCashier = ViewBindings.findChildViewById(rootView, id);
      if (CuCashier == null) {
        break missingId;
      }

      id = R.id.iv_cashier_edit;
      ImageView ivCashierEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCashierEdit == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      ItemCashierListBinding binding = new ItemCashierListBinding((LinearLayout) rootView, CuCashier, ivCashierEdit);
        AppMethodBeat.o(6216);
        return binding;
    }
    // Reached only when a required view is missing; id holds the first one not found
    String missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // The trace exit is recorded before throwing so the bracket opened on entry is closed.
      AppMethodBeat.o(6216);
      throw nullPointerException;
  }
}
