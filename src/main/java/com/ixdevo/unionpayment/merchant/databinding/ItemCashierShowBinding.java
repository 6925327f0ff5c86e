/*
 * Inflates item_cashier_show and holds its ConstraintLayout root plus eight descendants: two
 * ImageViews, a LinearLayout, four TextViews and a plain View. The root is exposed twice, once as
 * getRoot and once as the public ItemCashierRoot field, and both refer to the same object. Both
 * inflate overloads pass the inflated root to bind. bind looks up the children by id in a fixed
 * order and builds the holder, or throws NullPointerException naming the first missing id. Each
 * method pairs AppMethodBeat.i and AppMethodBeat.o under one id and closes the pair before any
 * exit.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemCashierShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout ItemCashierRoot;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvBindCashier;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as a plain View, so any view type under R.id.ve_divider satisfies the lookup.
   */
  @NonNull
  public final View veDivider;

  /**
   * Private; bind passes the root twice, as rootView and as ItemCashierRoot, after all eight
   * lookups succeed.
   */
  private ItemCashierShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ItemCashierRoot, @NonNull ImageView icArrow,
      @NonNull ImageView ivSelected, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBelong, @NonNull TextView tvBindCashier, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull View veDivider) {
    this.rootView = rootView;
    this.ItemCashierRoot = ItemCashierRoot;
    this.icArrow = icArrow;
    this.ivSelected = ivSelected;
    this.layoutContent = layoutContent;
    this.tvBelong = tvBelong;
    this.tvBindCashier = tvBindCashier;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.veDivider = veDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      AppMethodBeat.i(6509);
    ConstraintLayout constraintLayout = rootView;
      AppMethodBeat.o(6509);
      return constraintLayout;
  }

  @NonNull
  public static ItemCashierShowBinding inflate(@NonNull LayoutInflater inflater) {
      AppMethodBeat.i(6474);
    // Delegates with a null parent and false, so the root is detached and inflated without parent
    // layout params.
    ItemCashierShowBinding inflate = inflate(inflater, null, false);
      AppMethodBeat.o(6474);
      return inflate;
  }

  @NonNull
  public static ItemCashierShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      AppMethodBeat.i(6475);
    // addView does the attaching, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_cashier_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ItemCashierShowBinding inflate = bind(root);
      AppMethodBeat.o(6475);
      return inflate;
  }

  @NonNull
  public static ItemCashierShowBinding bind(@NonNull View rootView) {
      AppMethodBeat.i(6492);
      // id is assigned before each lookup below, so after a break it holds the id that was not
      // found.
      int id;
    // The root view itself is the ItemCashierRoot layout
    ConstraintLayout ItemCashierRoot = (ConstraintLayout) rootView;

    // Eight checks in order; the first null breaks out, so if tv_name is missing, tv_phone and
    // ve_divider are never searched.
    missingId:
    {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_bind_cashier;
      TextView tvBindCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCashier == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // ve_divider is the last lookup, so reaching the constructor means every descendant was
      // found.
      id = R.id.ve_divider;
      View veDivider = ViewBindings.findChildViewById(rootView, id);
      if (veDivider == null) {
        break missingId;
      }

      // The second cast repeats the one done before the block; it cannot fail here, since the
      // earlier cast already succeeded on the same object.
      ItemCashierShowBinding binding = new ItemCashierShowBinding((ConstraintLayout) rootView, ItemCashierRoot,
          icArrow, ivSelected, layoutContent, tvBelong, tvBindCashier, tvName, tvPhone, veDivider);
        AppMethodBeat.o(6492);
        return binding;
    }
    // Reached only when a required view is missing; id holds the first one not found
    String missingId = rootView.getResources().getResourceName(id);
      NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
      // The trace exit is recorded before the exception is thrown, keeping the entry and exit
      // calls paired.
      AppMethodBeat.o(6492);
      throw nullPointerException;
  }
}
