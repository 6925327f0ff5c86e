/*
 * View binding for a money item in the select list: a LinearLayout root with description and title
 * TextViews that are found by id. inflate creates the view without attaching it, optionally adds
 * it to the parent, and hands it to bind. bind checks that both children exist before building the
 * binding.
 */
package com.ixdevo.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public final class ItemCreateReceiptSelectMoneyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemDesc;

    @NonNull
    public final TextView tvItemTitle;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(48489);
        // Returns the same object as the rootView field.
        LinearLayout linearLayout = getRootView();
        AppMethodBeat.o(48489);
        return linearLayout;
    }

    private ItemCreateReceiptSelectMoneyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDesc,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemDesc = tvItemDesc;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCreateReceiptSelectMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(48485);
        ItemCreateReceiptSelectMoneyItemBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(48485);
        return inflate;
    }

    @NonNull
    public static ItemCreateReceiptSelectMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(48486);
        // Attach stays false here so parent only provides LayoutParams; adding is done in the next
        // step.
        View root = inflater.inflate(R.layout.item_create_receipt_select_money_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails in addView with NullPointerException.
            parent.addView(root);
        }
        ItemCreateReceiptSelectMoneyItemBinding bind = bind(root);
        AppMethodBeat.o(48486);
        return bind;
    }

    @NonNull
    public static ItemCreateReceiptSelectMoneyItemBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(48488);
        // id holds the view that was last looked up, for the error message
        int id = R.id.tvItemDesc;
        // findChildViewById searches the root's descendants, and null means the id is absent under
        // this root.
        TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemDesc != null) {
            id = R.id.tvItemTitle;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Both lookups must succeed. tvItemDesc is checked first, so it is the one reported
            // when both are missing.
            if (itemTitle != null) {
                // The root is cast to LinearLayout, and any other root type throws
                // ClassCastException.
                ItemCreateReceiptSelectMoneyItemBinding itemCreateReceiptSelectMoneyItemBinding = new ItemCreateReceiptSelectMoneyItemBinding((LinearLayout) rootView, itemDesc, itemTitle);
                AppMethodBeat.o(48488);
                return itemCreateReceiptSelectMoneyItemBinding;
            }
        }
        // For example, if tvItemDesc is found but tvItemTitle is not, id is R.id.tvItemTitle here
        // and the message ends with that resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(48488);
        throw nullPointerException;
    }
}
