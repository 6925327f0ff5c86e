/*
 * Binds the views of the item_trade_list layout to typed fields so callers can use them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which end in bind, or passes an already inflated root straight to bind. bind checks each
 * required child id in a fixed order. It either builds the immutable holder or throws a
 * NullPointerException naming the first id it could not find. Each method except getRootView opens
 * with AppMethodBeat.i and closes with AppMethodBeat.o using the same number, and every exit path,
 * the throw included, makes the closing call.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

/**
 * Immutable holder: each field is set once in the private constructor, so a binding always
 * reflects the single view tree it was built from.
 */
public final class ItemTradeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvD0;

    @NonNull
    public final TextView tvDepAmount;

    @NonNull
    public final TextView tvShoukuandan;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View viewDividerLine;

    /**
     * Satisfies the ViewBinding contract by returning the ConstraintLayout root widened to View;
     * getRootView returns the same object with its concrete type.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5930);
        ConstraintLayout root = getRootView();
        AppMethodBeat.o(5930);
        return root;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemTradeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
                                 @NonNull ConstraintLayout layoutRoot, @NonNull TextView storeName,
                                 @NonNull TextView tvAmount, @NonNull TextView tvD0,
                                 @NonNull TextView tvDepAmount, @NonNull TextView tvShoukuandan,
                                 @NonNull TextView tvTime, @NonNull TextView tvType,
                                 @NonNull View viewDividerLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.storeName = storeName;
        this.tvAmount = tvAmount;
        this.tvD0 = tvD0;
        this.tvDepAmount = tvDepAmount;
        this.tvShoukuandan = tvShoukuandan;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.viewDividerLine = viewDividerLine;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5923);
        ItemTradeListBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(5923);
        return itembinding;
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        AppMethodBeat.i(5924);
        // false is passed even when attaching, so inflate returns the inflated item root rather
        // than parent, while parent still supplies layout params. Attaching afterwards with
        // addView means bind always receives the item root.
        View root = inflater.inflate(R.layout.item_trade_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemTradeListBinding itembinding = bind(root);
        AppMethodBeat.o(5924);
        return itembinding;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast throws ClassCastException
     * once iv_icon has been found.
     */
    @NonNull
    public static ItemTradeListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5929);
        // id always holds the id currently being looked up, so after a break it names the missing
        // view for the error message.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared throw below, which
        // skips construction.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root itself serves as layoutRoot. No lookup happens here, so this step can fail
            // only on the cast, never as a missing view.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvD0;
            TextView tvD0 = ViewBindings.findChildViewById(rootView, id);
            if (tvD0 == null) {
                break missingId;
            }

            id = R.id.tv_dep_amount;
            TextView tvDepAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepAmount == null) {
                break missingId;
            }

            id = R.id.tvShoukuandan;
            TextView tvShoukuandan = ViewBindings.findChildViewById(rootView, id);
            if (tvShoukuandan == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view_divider_line;
            View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLine == null) {
                break missingId;
            }

            ItemTradeListBinding itembinding = new ItemTradeListBinding(layoutRoot, ivIcon, layoutRoot, storeName,
                    tvAmount, tvD0, tvDepAmount, tvShoukuandan, tvTime, tvType, viewDividerLine);
            AppMethodBeat.o(5929);
            return itembinding;
        }
        // Example: if tv_amount is absent, the earlier lookups succeeded and id equals
        // R.id.tv_amount, so the message ends with that entry's full resource name (package, type
        // and entry).
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closing the trace before throwing keeps the i/o pair balanced on the failure path.
        AppMethodBeat.o(5929);
        throw e;
    }
}
