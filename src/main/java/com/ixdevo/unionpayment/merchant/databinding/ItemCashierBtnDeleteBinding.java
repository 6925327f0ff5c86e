/*
 * Inflates item_cashier_btn_delete and wraps its RelativeLayout root with one TextView, looked up
 * under R.id.btn_action, the same id the add-button binding uses. The inflate overloads funnel
 * into bind, which returns a holder when that view exists and otherwise throws
 * NullPointerException carrying the resource name of the missing id. Every method is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o sharing one id.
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

public final class ItemCashierBtnDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * Reachable only from bind, so btnAction is always the non-null view found there.
   */
  private ItemCashierBtnDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
      AppMethodBeat.i(6130);
    RelativeLayout relativeLayout = rootView;
      AppMethodBeat.o(6130);
      return relativeLayout;
  }

  @NonNull
  public static ItemCashierBtnDeleteBinding inflate(@NonNull LayoutInflater inflater) {
      AppMethodBeat.i(6126);
    // Null parent and false mean no parent layout params and no attachment; the caller places the
    // root itself.
    ItemCashierBtnDeleteBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(6126);
      return inflate;
  }

  @NonNull
  public static ItemCashierBtnDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(6127);
    // Attachment is left to addView below, so a true attachToParent with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_cashier_btn_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashierBtnDeleteBinding inflate = bind(root);
      AppMethodBeat.o(6127);
      return inflate;
  }

  @NonNull
  public static ItemCashierBtnDeleteBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(6128);
      // The String local and the label share a name without conflict, because labels live in their
      // own namespace.
      String missingId;
    int id;
    missingId:
    {
      id = R.id.btn_action;
      // findChildViewById searches only below rootView, so a root that itself carries btn_action
      // would not match.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      ItemCashierBtnDeleteBinding binding = new ItemCashierBtnDeleteBinding((RelativeLayout) rootView, btnAction);
        AppMethodBeat.o(6128);
        return binding;
    }
    missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // The trace exit is recorded before the exception leaves the method.
      AppMethodBeat.o(6128);
      throw nullPointerException;
  }
}
