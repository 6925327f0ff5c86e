/*
 * Binds the item_cash_qrcode_connet_to_sound_layout row: a LinearLayout root holding a
 * ConstraintLayout container, a CheckBox and three TextViews, all found by id in bind. The inflate
 * overloads create the view tree and delegate to bind, which either returns a fully filled binding
 * or throws a NullPointerException naming the first id it could not find. Each method is wrapped
 * in a matching AppMethodBeat.i/o pair.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashQrcodeConnetToSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CheckBox tvChecked;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNomb;

  @NonNull
  public final TextView tvHasCons;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ItemCashQrcodeConnetToSoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull CheckBox tvChecked,
      @NonNull TextView tvDevName, @NonNull TextView tvDevNomb, @NonNull TextView tvHasCons) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvChecked = tvChecked;
    this.tvDevName = tvDevName;
    this.tvDevNomb = tvDevNomb;
    this.tvHasCons = tvHasCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(6618);
    LinearLayout temp = rootView;
    AppMethodBeat.o(6618);
    return temp;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6612);
    ItemCashQrcodeConnetToSoundLayoutBinding temp = inflate(inflater, null, false);
    AppMethodBeat.o(6612);
    return temp;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6613);
    // Inflates with attachToRoot false so parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cash_qrcode_connet_to_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashQrcodeConnetToSoundLayoutBinding temp = bind(root);
    AppMethodBeat.o(6613);
    return temp;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundLayoutBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6616);
    // Holds the id of the current lookup, so after a break it is the id that failed, which the
    // error message below uses.
    int id;
    missingId: {
      id = R.id.itemLayout;
      // Lookups run in a fixed order and stop at the first absent view, so if itemLayout and
      // tvDevName were both missing, only itemLayout would be reported.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvChecked;
      CheckBox tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tvDevName;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tvDevNomb;
      TextView tvDevNomb = ViewBindings.findChildViewById(rootView, id);
      if (tvDevNomb == null) {
        break missingId;
      }

      id = R.id.tvHasCons;
      TextView tvHasCons = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCons == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five children are found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-id error.
      ItemCashQrcodeConnetToSoundLayoutBinding temp = new ItemCashQrcodeConnetToSoundLayoutBinding((LinearLayout) rootView,
          itemLayout, tvChecked, tvDevName, tvDevNomb, tvHasCons);
      AppMethodBeat.o(6616);
      return temp;
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException temp = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(6616);
    throw temp;
  }
}
