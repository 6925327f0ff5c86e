/*
 * View binding for item_account_list, a ConstraintLayout row holding a label, a delete button, an
 * icon, a LinearLayout container, and merchant id and name TextViews. bind checks the six children
 * in a fixed order, stops at the first missing one, and reports its resource name in a
 * NullPointerException. inflate inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. Every field is assigned once in the private constructor and never
 * changes afterwards.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up as a TextView, so the layout only needs a TextView or a subclass of it
   * at this id.
   */
  @NonNull
  public final TextView btnAccountCurrent;

  @NonNull
  public final Button btnAccountDelete;

  @NonNull
  public final ImageView icon;

  /**
   * This is a LinearLayout container, separate from the tvAccountMerchantName TextView.
   */
  @NonNull
  public final LinearLayout merchantName;

  @NonNull
  public final TextView tvAccountMerchantId;

  @NonNull
  public final TextView tvAccountMerchantName;

  private ItemAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccountCurrent, @NonNull Button btnAccountDelete,
      @NonNull ImageView icon, @NonNull LinearLayout merchantName,
      @NonNull TextView tvAccountMerchantId, @NonNull TextView tvAccountMerchantName) {
    this.rootView = rootView;
    this.btnAccountCurrent = btnAccountCurrent;
    this.btnAccountDelete = btnAccountDelete;
    this.icon = icon;
    this.merchantName = merchantName;
    this.tvAccountMerchantId = tvAccountMerchantId;
    this.tvAccountMerchantName = tvAccountMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    AppMethodBeat.i(6481);
    ConstraintLayout root = rootView;
    AppMethodBeat.o(6481);
    return root;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6463);
    ItemAccountListBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6463);
    return binding;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6468);
    // The parent supplies only layout parameters here. The root is added to it below only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemAccountListBinding binding = bind(root);
    AppMethodBeat.o(6468);
    return binding;
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6480);
    int id;
    missingId: {
      // Lookups run in field order. If icon and merchant_name were both absent, id would hold
      // R.id.icon when the block breaks, so only the first missing view is reported.
      id = R.id.btn_account_current;
      TextView btnAccountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCurrent == null) {
        break missingId;
      }

      id = R.id.btn_account_delete;
      Button btnAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      LinearLayout merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.tv_account_merchant_id;
      TextView tvAccountMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMerchantId == null) {
        break missingId;
      }

      id = R.id.tv_account_merchant_name;
      TextView tvAccountMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMerchantName == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a wrong root type would be.
      ItemAccountListBinding binding = new ItemAccountListBinding((ConstraintLayout) rootView,
          btnAccountCurrent, btnAccountDelete, icon, merchantName, tvAccountMerchantId,
          tvAccountMerchantName);
      AppMethodBeat.o(6480);
      return binding;
    }
    // getResourceName resolves the stored id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The trace exit call runs before the throw, so the entry call at the top is balanced on this
    // path too.
    AppMethodBeat.o(6480);
    throw e;
  }
}
