/*
 * View binding for activity_cashier_management_central that holds two included item bindings, a
 * RecyclerView, a SwipeRefreshLayout and a title view. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. bind builds the object only when all five children
 * are found; otherwise it throws a NullPointerException that names the first id it could not find.
 * Tracing pairs are closed before every return and before the throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityCashierManagementCentralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCashierBtnAddBinding itemCashierBtnAdd;

  @NonNull
  public final ItemCashierBtnDeleteBinding itemCashierBtnDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTitleView toolBar;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeded;
   * each field is therefore non-null.
   */
  private ActivityCashierManagementCentralBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCashierBtnAddBinding itemCashierBtnAdd,
      @NonNull ItemCashierBtnDeleteBinding itemCashierBtnDelete,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTitleView toolBar) {
    this.rootView = rootView;
    this.itemCashierBtnAdd = itemCashierBtnAdd;
    this.itemCashierBtnDelete = itemCashierBtnDelete;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(6402);
    // The root is copied to a local so the tracing exit is recorded before the method returns.
    LinearLayout returnRoot = rootView;
    AppMethodBeat.o(6402);
    return returnRoot;
  }

  @NonNull
  public static ActivityCashierManagementCentralBinding inflate(
      @NonNull LayoutInflater inflater) {
    AppMethodBeat.i(6354);
    // Passing a null parent and false leaves the root detached.
    ActivityCashierManagementCentralBinding returnInflate = inflate(inflater, null, false);
    AppMethodBeat.o(6354);
    return returnInflate;
  }

  @NonNull
  public static ActivityCashierManagementCentralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(6356);
    // The view is inflated without attaching and added below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cashier_management_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any child is absent, so inflate never returns a partial binding.
    ActivityCashierManagementCentralBinding returnBind = bind(root);
    AppMethodBeat.o(6356);
    return returnBind;
  }

  @NonNull
  public static ActivityCashierManagementCentralBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(6401);
    // On the first missing child view, leave the block and report its ID.
    int id;
    // The lookup order decides which id is reported. For example, if the add item is found but the
    // delete item is not, id holds R.id.item_cashier_btn_delete at the break, and the binding
    // already made for the add item is discarded.
    missingId: {
      id = R.id.item_cashier_btn_add;
      View itemCashierBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemCashierBtnAdd == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its children are reached through
      // itemCashierBtnAdd.
      ItemCashierBtnAddBinding binding_itemCashierBtnAdd = ItemCashierBtnAddBinding.bind(itemCashierBtnAdd);

      id = R.id.item_cashier_btn_delete;
      View itemCashierBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemCashierBtnDelete == null) {
        break missingId;
      }
      ItemCashierBtnDeleteBinding binding_itemCashierBtnDelete = ItemCashierBtnDeleteBinding.bind(itemCashierBtnDelete);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomTitleView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      ActivityCashierManagementCentralBinding binding = new ActivityCashierManagementCentralBinding((LinearLayout) rootView,
          binding_itemCashierBtnAdd, binding_itemCashierBtnDelete, recyclerView, swipeRefreshLayout,
          toolBar);
      AppMethodBeat.o(6401);
      return binding;
    }
    // This line is reached only through a break, and id still holds the lookup that failed.
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The tracing exit is recorded before the throw so the pair stays balanced.
    AppMethodBeat.o(6401);
    throw nullPointerException;
  }
}
