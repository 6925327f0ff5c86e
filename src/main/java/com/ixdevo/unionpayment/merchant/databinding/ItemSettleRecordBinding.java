/*
 * Binds the item_settle_record layout, a LinearLayout holding two sub-layouts, and wraps each in
 * its own binding so callers reach their views through layoutSettleRecordBody and
 * layoutSettleRecordTitle. Both inflate overloads route into bind. bind finds each sub-layout's
 * root by id and hands it to that type's bind. A missing sub-layout root raises a
 * NullPointerException naming the id, and any exception from a nested bind passes up unchanged.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemSettleRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a view, so body views are reached as fields of this
     * object, for example layoutSettleRecordBody.tvExpand.
     */
    @NonNull
    public final ItemSettleRecordBodyBinding layoutSettleRecordBody;

    @NonNull
    public final ItemSettleRecordTitleBinding layoutSettleRecordTitle;

    private ItemSettleRecordBinding(@NonNull LinearLayout rootView,
                                    @NonNull ItemSettleRecordBodyBinding layoutSettleRecordBody,
                                    @NonNull ItemSettleRecordTitleBinding layoutSettleRecordTitle) {
        this.rootView = rootView;
        this.layoutSettleRecordBody = layoutSettleRecordBody;
        this.layoutSettleRecordTitle = layoutSettleRecordTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6419);
        // Passes a null parent and false, so the root comes back detached and without parent
        // layout params.
        ItemSettleRecordBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6419);
        return inflate;
    }

    @NonNull
    public static ItemSettleRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6421);
        // attachToRoot is false so the inflater only uses parent for layout params; the manual
        // addView attaches it and requires parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_settle_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemSettleRecordBinding inflate = bind(root);
        AppMethodBeat.o(6421);
        return inflate;
    }

    @NonNull
    public static ItemSettleRecordBinding bind(@NonNull View rootView) {
        // The same number is passed to i here and to o on both the return and the throw path.
        AppMethodBeat.i(6440);
        int id;
        missingId:
        {
            id = R.id.layoutSettleRecordBody;
            View layoutSettleRecordBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettleRecordBody != null) {
                // The body sub-binding is built before the title is looked up, so an exception
                // from the body's bind surfaces even when the title view is also missing.
                ItemSettleRecordBodyBinding binding_layoutSettleRecordBody = ItemSettleRecordBodyBinding.bind(layoutSettleRecordBody);
                id = R.id.layoutSettleRecordTitle;
                View layoutSettleRecordTitle = ViewBindings.findChildViewById(rootView, id);
                if (layoutSettleRecordTitle != null) {
                    ItemSettleRecordTitleBinding binding_layoutSettleRecordTitle = ItemSettleRecordTitleBinding.bind(layoutSettleRecordTitle);
                    // The root cast requires item_settle_record's root to be a LinearLayout;
                    // binding another view type fails here with ClassCastException after both
                    // lookups pass.
                    ItemSettleRecordBinding inflate = new ItemSettleRecordBinding((LinearLayout) rootView,
                            binding_layoutSettleRecordBody, binding_layoutSettleRecordTitle);
                    AppMethodBeat.o(6440);
                    return inflate;
                }
                break missingId;
            }
            break missingId;
        }
        // id still holds whichever of the two sub-layout ids was not found, so the message names
        // exactly that one.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6440);
        throw nullPointerException;
    }
}
