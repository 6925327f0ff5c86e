/*
 * View binding for item_account_list_add. Its RelativeLayout root doubles as the rlAccountAdd view
 * and contains one required merchant-name TextView. inflate inflates without attaching, optionally
 * adds the root to the parent, and passes it to bind, which checks that the child exists or throws
 * NullPointerException naming its id.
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

public final class ItemAccountListAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAccountAdd;

  @NonNull
  public final TextView tvAccountMerchantName;

  private ItemAccountListAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAccountAdd, @NonNull TextView tvAccountMerchantName) {
    this.rootView = rootView;
    this.rlAccountAdd = rlAccountAdd;
    this.tvAccountMerchantName = tvAccountMerchantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    AppMethodBeat.i(7358);
    RelativeLayout root = rootView;
    AppMethodBeat.o(7358);
    return root;
  }

  @NonNull
  public static ItemAccountListAddBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6608);
    ItemAccountListAddBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(6608);
    return binding;
  }

  @NonNull
  public static ItemAccountListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6609);
    // The parent is used here only for layout parameters. Attaching happens below, so the inflated
    // view is always the item root.
    View root = inflater.inflate(R.layout.item_account_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemAccountListAddBinding binding = bind(root);
    AppMethodBeat.o(6609);
    return binding;
  }

  @NonNull
  public static ItemAccountListAddBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(7357);
    int id;
    missingId: {
      // rootView and rlAccountAdd refer to the same view. A root that is not a RelativeLayout
      // throws ClassCastException here, before any id check runs.
      RelativeLayout rlAccountAdd = (RelativeLayout) rootView;

      id = R.id.tv_account_merchant_name;
      TextView tvAccountMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMerchantName == null) {
        break missingId;
      }

      ItemAccountListAddBinding binding = new ItemAccountListAddBinding((RelativeLayout) rootView,
          rlAccountAdd, tvAccountMerchantName);
      AppMethodBeat.o(7357);
      return binding;
    }
    // This line is reached only when the text view is missing, so id always holds
    // tv_account_merchant_name here.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(7357);
    throw e;
  }
}
