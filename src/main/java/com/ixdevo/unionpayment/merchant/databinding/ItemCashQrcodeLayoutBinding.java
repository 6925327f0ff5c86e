/*
 * Inflates item_cash_qrcode_layout and holds typed references to its LinearLayout root and eight
 * children: two Buttons, a nested LinearLayout and five TextViews. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it and hands
 * the root to bind. bind resolves the children by id in declaration order and either returns a
 * holder built through the private constructor or throws NullPointerException naming the first
 * missing id. Each method pairs AppMethodBeat.i and AppMethodBeat.o under its own id, and calls o
 * before returning or throwing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDevDetails;

  @NonNull
  public final Button btToShowCode;

  @NonNull
  public final TextView btnBoundList;

  /**
   * A LinearLayout found among the root's descendants, distinct from rootView even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout lnlFixAmount;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFixAmountV;

  @NonNull
  public final TextView tvStoreBtKey;

  @NonNull
  public final TextView tvStoreBtVal;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private ItemCashQrcodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDevDetails, @NonNull Button btToShowCode,
      @NonNull TextView btnBoundList, @NonNull LinearLayout lnlFixAmount,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFixAmountV,
      @NonNull TextView tvStoreBtKey, @NonNull TextView tvStoreBtVal) {
    this.rootView = rootView;
    this.btDevDetails = btDevDetails;
    this.btToShowCode = btToShowCode;
    this.btnBoundList = btnBoundList;
    this.lnlFixAmount = lnlFixAmount;
    this.tvDeviceName = tvDeviceName;
    this.tvFixAmountV = tvFixAmountV;
    this.tvStoreBtKey = tvStoreBtKey;
    this.tvStoreBtVal = tvStoreBtVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      AppMethodBeat.i(6494);
    LinearLayout linearLayout = rootView;
      AppMethodBeat.o(6494);
      return linearLayout;
  }

  @NonNull
  public static ItemCashQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      AppMethodBeat.i(6469);
    // Null parent and false mean the root has no parent layout params and is not attached to
    // anything.
    ItemCashQrcodeLayoutBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(6469);
      return inflate;
  }

  @NonNull
  public static ItemCashQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(6484);
    // Attaching is done by addView rather than by the inflater, so attachToParent set to true with
    // a null parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.item_cash_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashQrcodeLayoutBinding inflate = bind(root);
      AppMethodBeat.o(6484);
      return inflate;
  }

  @NonNull
  public static ItemCashQrcodeLayoutBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(6493);
      int id;
    // Eight lookups share this block; id is reassigned before each one, so after a break it still
    // holds the id that was not found, for example R.id.tvFixAmountV when only that view is
    // absent.
    missingId:
    {
      id = R.id.btDevDetails;
      // The lookup searches descendants only and returns null on no match, which is what every
      // check below tests for.
      Button btDevDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDevDetails == null) {
        break missingId;
      }

      id = R.id.btToShowCode;
      Button btToShowCode = ViewBindings.findChildViewById(rootView, id);
      if (btToShowCode == null) {
        break missingId;
      }

      id = R.id.btnBoundList;
      TextView btnBoundList = ViewBindings.findChildViewById(rootView, id);
      if (btnBoundList == null) {
        break missingId;
      }

      id = R.id.lnlFixAmount;
      LinearLayout lnlFixAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnlFixAmount == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvFixAmountV;
      TextView tvFixAmountV = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAmountV == null) {
        break missingId;
      }

      id = R.id.tvStoreBtKey;
      TextView tvStoreBtKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBtKey == null) {
        break missingId;
      }

      id = R.id.tvStoreBtVal;
      TextView tvStoreBtVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBtVal == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      ItemCashQrcodeLayoutBinding binding = new ItemCashQrcodeLayoutBinding((LinearLayout) rootView, btDevDetails,
          btToShowCode, btnBoundList, lnlFixAmount, tvDeviceName, tvFixAmountV, tvStoreBtKey,
          tvStoreBtVal);
        AppMethodBeat.o(6493);
        return binding;
    }
    // Reached only when a required view is missing; id holds the first one not found
    String missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // The trace exit is recorded before the throw, so the bracket opened at the top of bind is
      // always closed.
      AppMethodBeat.o(6493);
      throw nullPointerException;
  }
}
