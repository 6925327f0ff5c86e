/*
 * Inflates item_cashier_btn_add and wraps its RelativeLayout root with the single TextView found
 * under R.id.btn_action. Both inflate overloads go through bind, which either builds the holder or
 * throws NullPointerException naming btn_action when that view is absent. Each method pairs
 * AppMethodBeat.i and AppMethodBeat.o under its own id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashierBtnAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * Private; only bind creates instances, and only after btnAction has been found.
   */
  private ItemCashierBtnAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
      AppMethodBeat.i(6630);
    RelativeLayout relativeLayout = rootView;
      AppMethodBeat.o(6630);
      return relativeLayout;
  }

  @NonNull
  public static ItemCashierBtnAddBinding inflate(@NonNull LayoutInflater inflater) {
      AppMethodBeat.i(6627);
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    ItemCashierBtnAddBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(6627);
      return inflate;
  }

  @NonNull
  public static ItemCashierBtnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(6628);
    // The inflater gets the parent for layout params only; addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cashier_btn_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashierBtnAddBinding inflate = bind(root);
      AppMethodBeat.o(6628);
      return inflate;
  }

  @NonNull
  public static ItemCashierBtnAddBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(6629);
      // This String shares its name with the label below; Java keeps labels and variables in
      // separate namespaces, so both can exist.
      String missingId;
    int id;
    missingId:
    {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after the lookup, so a root of another type fails here
      // with ClassCastException.
      ItemCashierBtnAddBinding binding = new ItemCashierBtnAddBinding((RelativeLayout) rootView, btnAction);
        AppMethodBeat.o(6629);
        return binding;
    }
    missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // The trace exit is recorded before the throw so the bracket stays paired.
      AppMethodBeat.o(6629);
      throw nullPointerException;
  }
}
