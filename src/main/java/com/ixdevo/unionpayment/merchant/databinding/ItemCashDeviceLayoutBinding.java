/*
 * Binds the item_cash_device_layout view tree: bind looks up thirteen child views by id under a
 * ConstraintLayout root and hands them to the private constructor, and the two inflate overloads
 * inflate the layout and then delegate to bind. Lookup order matters only for error reporting,
 * because the first id not found stops the whole bind with a NullPointerException that names that
 * id. Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o under its own id, and
 * the exit call comes before every return and throw so traces stay balanced.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btDevDetails;

  @NonNull
  public final TextView btGotoActive;

  @NonNull
  public final TextView btToShowCode;

  @NonNull
  public final TextView btnBoundList;

  @NonNull
  public final LinearLayout lnlFixAmount;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView tvActiStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSnKy;

  @NonNull
  public final TextView tvDeviceSnVl;

  @NonNull
  public final TextView tvFixAmountV;

  @NonNull
  public final TextView tvStoreBtKey;

  @NonNull
  public final TextView tvStoreBtVal;

  private ItemCashDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btDevDetails, @NonNull TextView btGotoActive, @NonNull TextView btToShowCode,
      @NonNull TextView btnBoundList, @NonNull LinearLayout lnlFixAmount,
      @NonNull LinearLayout mainContent, @NonNull TextView tvActiStatus,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSnKy, @NonNull TextView tvDeviceSnVl,
      @NonNull TextView tvFixAmountV, @NonNull TextView tvStoreBtKey,
      @NonNull TextView tvStoreBtVal) {
    this.rootView = rootView;
    this.btDevDetails = btDevDetails;
    this.btGotoActive = btGotoActive;
    this.btToShowCode = btToShowCode;
    this.btnBoundList = btnBoundList;
    this.lnlFixAmount = lnlFixAmount;
    this.mainContent = mainContent;
    this.tvActiStatus = tvActiStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSnKy = tvDeviceSnKy;
    this.tvDeviceSnVl = tvDeviceSnVl;
    this.tvFixAmountV = tvFixAmountV;
    this.tvStoreBtKey = tvStoreBtKey;
    this.tvStoreBtVal = tvStoreBtVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(6454);
    ConstraintLayout temp = rootView;
    AppMethodBeat.o(6454);
    return temp;
  }

  @NonNull
  public static ItemCashDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6436);
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added somewhere.
    ItemCashDeviceLayoutBinding temp = inflate(inflater, null, false);
    AppMethodBeat.o(6436);
    return temp;
  }

  @NonNull
  public static ItemCashDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6439);
    // Passing parent with false gives the root the parent's layout params without attaching it,
    // and the separate addView below means attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_cash_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashDeviceLayoutBinding temp = bind(root);
    AppMethodBeat.o(6439);
    return temp;
  }

  @NonNull
  public static ItemCashDeviceLayoutBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6453);
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btDevDetails;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when the id is absent, and the null checks below rely on that.
      TextView btDevDetails = ViewBindings.findChildViewById(rootView, id);
      if (btDevDetails == null) {
        break missingId;
      }

      id = R.id.btGotoActive;
      TextView btGotoActive = ViewBindings.findChildViewById(rootView, id);
      if (btGotoActive == null) {
        break missingId;
      }

      id = R.id.btToShowCode;
      TextView btToShowCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tvActiStatus;
      TextView tvActiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceSnKy;
      TextView tvDeviceSnKy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnKy == null) {
        break missingId;
      }

      id = R.id.tvDeviceSnVl;
      TextView tvDeviceSnVl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnVl == null) {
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

      // The cast runs only after all thirteen lookups succeed, so a root of the wrong type shows
      // up as ClassCastException, not as a missing-id error.
      ItemCashDeviceLayoutBinding temp = new ItemCashDeviceLayoutBinding((ConstraintLayout) rootView,
          btDevDetails, btGotoActive, btToShowCode, btnBoundList, lnlFixAmount, mainContent,
          tvActiStatus, tvDeviceName, tvDeviceSnKy, tvDeviceSnVl, tvFixAmountV, tvStoreBtKey,
          tvStoreBtVal);
      AppMethodBeat.o(6453);
      return temp;
    }
    // This is reached only through a break. The local String reuses the label's name, which Java
    // allows because labels and variables are separate namespaces. For example, if tvDeviceName is
    // absent, the message ends with its full resource name in package:id/tvDeviceName form, and
    // the views after it in the order above are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException temp = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6453);
    throw temp;
  }
}
