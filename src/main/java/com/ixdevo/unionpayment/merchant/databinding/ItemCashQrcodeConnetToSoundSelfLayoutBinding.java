/*
 * Inflates the layout item_cash_qrcode_connet_to_sound_self_layout and holds typed references to
 * its LinearLayout root and six child views: a ConstraintLayout, a CheckBox and four TextViews.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order, then either
 * builds the holder through the private constructor or throws on the first view it cannot find.
 * Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o under one id per method,
 * and calls o before every exit, the throw included.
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

public final class ItemCashQrcodeConnetToSoundSelfLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CheckBox tvChecked;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNomb;

  @NonNull
  public final TextView tvHasCons;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private ItemCashQrcodeConnetToSoundSelfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull CheckBox tvChecked,
      @NonNull TextView tvConnected, @NonNull TextView tvDevName, @NonNull TextView tvDevNomb,
      @NonNull TextView tvHasCons) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvChecked = tvChecked;
    this.tvConnected = tvConnected;
    this.tvDevName = tvDevName;
    this.tvDevNomb = tvDevNomb;
    this.tvHasCons = tvHasCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      AppMethodBeat.i(5775);
    LinearLayout linearLayout = rootView;
      AppMethodBeat.o(5775);
      return linearLayout;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundSelfLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
      AppMethodBeat.i(5766);
    // Delegates with a null parent and false, so the root is inflated without parent layout params
    // and stays detached until the caller adds it somewhere.
    ItemCashQrcodeConnetToSoundSelfLayoutBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(5766);
      return inflate;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundSelfLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(5767);
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the addView below. A true attachToParent therefore needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cash_qrcode_connet_to_sound_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashQrcodeConnetToSoundSelfLayoutBinding inflate = bind(root);
      AppMethodBeat.o(5767);
      return inflate;
  }

  @NonNull
  public static ItemCashQrcodeConnetToSoundSelfLayoutBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(5772);
      int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups stop at the first miss: if tvConnected is absent, tvDevName, tvDevNomb and tvHasCons
    // are never searched.
    missingId:
    {
      id = R.id.itemLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvChecked;
      CheckBox tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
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

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      ItemCashQrcodeConnetToSoundSelfLayoutBinding binding = new ItemCashQrcodeConnetToSoundSelfLayoutBinding((LinearLayout) rootView,
          itemLayout, tvChecked, tvConnected, tvDevName, tvDevNomb, tvHasCons);
        AppMethodBeat.o(5772);
        return binding;
    }
    // Reached only when a required view is missing; id holds the first one not found
    String missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // Calling o before throwing keeps this trace bracket closed even though the method ends in
      // an exception.
      AppMethodBeat.o(5772);
      throw nullPointerException;
  }
}
