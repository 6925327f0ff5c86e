/*
 * Binds item_dev_fix_choose, a LinearLayout row holding a status ImageView, a nested LinearLayout
 * and seven TextViews. The inflate overloads inflate the row detached, add it to the parent if
 * asked, and pass the new root to bind. bind resolves the nine children in a fixed order, each
 * lookup nested inside the previous null check. It builds the binding only when every child is
 * found; otherwise it reports the first id that was not found.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDevFixChooseBinding implements ViewBinding {
  @NonNull
  
  private final LinearLayout rootView;
  
  @NonNull
  
  public final ImageView ivChooseStatus;
  
  @NonNull
  
  public final LinearLayout lnlFixAmount;
  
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
  
  /**
   * Seven parameters share the type TextView, so a change of order here or in bind still compiles
   * but wires the wrong views.
   */
  private ItemDevFixChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooseStatus, @NonNull LinearLayout lnlFixAmount, @NonNull TextView tvActiStatus, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSnKy, @NonNull TextView tvDeviceSnVl, @NonNull TextView tvFixAmountV, @NonNull TextView tvStoreBtKey, @NonNull TextView tvStoreBtVal) {
    this.rootView = rootView;
    this.ivChooseStatus = ivChooseStatus;
    this.lnlFixAmount = lnlFixAmount;
    this.tvActiStatus = tvActiStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSnKy = tvDeviceSnKy;
    this.tvDeviceSnVl = tvDeviceSnVl;
    this.tvFixAmountV = tvFixAmountV;
    this.tvStoreBtKey = tvStoreBtKey;
    this.tvStoreBtVal = tvStoreBtVal;
  }
  
  @NonNull
  public View getRoot() {
    // Same LinearLayout as getRootView, typed as View to satisfy the ViewBinding interface.
    AppMethodBeat.i(5713);
    LinearLayout linearLayout = getRootView();
    AppMethodBeat.o(5713);
    return linearLayout;
  }
  
  @NonNull
  public LinearLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static ItemDevFixChooseBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(5706);
    // Delegates with no parent and false, so the row is inflated detached and its root layout
    // params are not resolved against any parent.
    ItemDevFixChooseBinding itemDevFixChooseBinding = inflate(inflater, null, false);
    AppMethodBeat.o(5706);
    return itemDevFixChooseBinding;
  }
  
  @NonNull
  public static ItemDevFixChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(5708);
    // false makes the returned view the row root rather than parent; attaching, if asked, follows
    // as a separate addView, which throws NullPointerException for a null parent.
    View view = inflater.inflate(R.layout.item_dev_fix_choose, parent, false);
    if (attachToParent)
      parent.addView(view); 
    ItemDevFixChooseBinding itemDevFixChooseBinding = bind(view);
    AppMethodBeat.o(5708);
    return itemDevFixChooseBinding;
  }
  
  @NonNull
  public static ItemDevFixChooseBinding bind(@NonNull View view) {
    AppMethodBeat.i(5711);
    // i is set to each id just before its lookup. If tvDeviceSnVl is the first missing child, the
    // code falls out after five successful checks with i equal to R.id.tvDeviceSnVl, and that name
    // goes into the error.
    int i = R.id.iv_choose_status;
    ImageView chooseStatusView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_choose_status);
    if (chooseStatusView != null) {
      i = R.id.lnlFixAmount;
      LinearLayout fixAmountLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.lnlFixAmount);
      if (fixAmountLayout != null) {
        i = R.id.tvActiStatus;
        TextView actiStatusView = (TextView)ViewBindings.findChildViewById(view, R.id.tvActiStatus);
        if (actiStatusView != null) {
          i = R.id.tvDeviceName;
          TextView deviceNameView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDeviceName);
          if (deviceNameView != null) {
            i = R.id.tvDeviceSnKy;
            TextView deviceSnKeyView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDeviceSnKy);
            if (deviceSnKeyView != null) {
              i = R.id.tvDeviceSnVl;
              TextView deviceSnValueView = (TextView)ViewBindings.findChildViewById(view, R.id.tvDeviceSnVl);
              if (deviceSnValueView != null) {
                i = R.id.tvFixAmountV;
                TextView fixAmountView = (TextView)ViewBindings.findChildViewById(view, R.id.tvFixAmountV);
                if (fixAmountView != null) {
                  i = R.id.tvStoreBtKey;
                  TextView storeKeyView = (TextView)ViewBindings.findChildViewById(view, R.id.tvStoreBtKey);
                  if (storeKeyView != null) {
                    i = R.id.tvStoreBtVal;
                    TextView storeValueView = (TextView)ViewBindings.findChildViewById(view, R.id.tvStoreBtVal);
                    if (storeValueView != null) {
                      // Reached only when all nine lookups succeeded; the root cast requires a
                      // LinearLayout and otherwise throws ClassCastException.
                      ItemDevFixChooseBinding itemDevFixChooseBinding = new ItemDevFixChooseBinding((LinearLayout)view, chooseStatusView, fixAmountLayout, actiStatusView, deviceNameView, deviceSnKeyView, deviceSnValueView, fixAmountView, storeKeyView, storeValueView);
                      AppMethodBeat.o(5711);
                      return itemDevFixChooseBinding;
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Every failed check falls through to here; the resource name of i makes the message identify
    // the missing view.
    String str = view.getResources().getResourceName(i);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(str));
    AppMethodBeat.o(5711);
    throw nullPointerException;
  }
}
