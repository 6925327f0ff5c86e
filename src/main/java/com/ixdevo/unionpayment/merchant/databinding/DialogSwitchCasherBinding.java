/*
 * Inflates the switch-cashier dialog layout and binds its views. bind looks up the cancel text,
 * the WheelView list and the determine text by id and returns a binding that holds them with the
 * LinearLayout root. It fails fast with a NullPointerException naming the first id it cannot find,
 * so a layout change that drops or renames one of these views shows up as soon as the layout is
 * inflated.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogSwitchCasherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView casherList;

  @NonNull
  public final TextView determine;

  private DialogSwitchCasherBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView casherList, @NonNull TextView determine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.casherList = casherList;
    this.determine = determine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(6071);
    AppMethodBeat.o(6071);
    return rootView;
  }

  @NonNull
  public static DialogSwitchCasherBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6066);
    // Inflates without a parent, so no parent layout params are applied.
    DialogSwitchCasherBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6066);
    return binding;
  }

  @NonNull
  public static DialogSwitchCasherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    AppMethodBeat.i(6068);
    // Always inflates with attachToRoot false so the parent's layout params apply while the attach
    // is done by hand below; parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_switch_casher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    DialogSwitchCasherBinding binding = bind(root);
    AppMethodBeat.o(6068);
    return binding;
  }

  @NonNull
  public static DialogSwitchCasherBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6070);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.casherList;
      WheelView casherList = ViewBindings.findChildViewById(rootView, id);
      if (casherList == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      DialogSwitchCasherBinding binding = new DialogSwitchCasherBinding((LinearLayout) rootView, cancel,
          casherList, determine);
      AppMethodBeat.o(6070);
      return binding;
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6070);
    throw npe;
  }
}
