/*
 * Binds the item_home_content_list_more_item_layout layout, a LinearLayout root with an ImageView
 * and a TextView, to typed fields. itemLayout is not a separate child: bind hands the root itself
 * to that field, so getRootView and itemLayout refer to the same LinearLayout. inflate produces
 * the tree detached, optionally attaches it, and then calls bind. getRoot, inflate and bind pair
 * AppMethodBeat.i and o calls on matching ids.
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

public final class ItemHomeContentListMoreItemLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemText;

    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5986);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(5986);
        return rootView;
    }

    /**
     * rootView and itemLayout receive the same object from bind.
     */
    private ItemHomeContentListMoreItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon, @NonNull LinearLayout itemLayout, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeContentListMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5978);
        ItemHomeContentListMoreItemLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5978);
        return inflate;
    }

    @NonNull
    public static ItemHomeContentListMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5981);
        // The detached inflate keeps root as the LinearLayout. Attaching by hand requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_content_list_more_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHomeContentListMoreItemLayoutBinding bind = bind(root);
        AppMethodBeat.o(5981);
        return bind;
    }

    @NonNull
    public static ItemHomeContentListMoreItemLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5983);
        String missingId;
        // i starts on itemIcon, so if this first lookup fails the message already names the right
        // view.
        int i = R.id.itemIcon;
        ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIcon);
        if (itemIcon != null) {
            // The root view itself serves as itemLayout
            LinearLayout linearLayout = (LinearLayout) rootView;
            // Unlike the other bindings, i is not updated before this lookup. It is set to
            // R.id.itemText only after the null check fails, so the message still names itemText
            // when that view is missing.
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemText);
            if (itemText != null) {
                // rootView and linearLayout are one object, passed once as the root and once as
                // itemLayout.
                ItemHomeContentListMoreItemLayoutBinding itemHomeContentListMoreItemLayoutBinding = new ItemHomeContentListMoreItemLayoutBinding((LinearLayout) rootView, itemIcon, linearLayout, itemText);
                AppMethodBeat.o(5983);
                return itemHomeContentListMoreItemLayoutBinding;
            }
            i = R.id.itemText;
        }
        // Reached with i on itemIcon or itemText, whichever was missing first; the trace is closed
        // before the throw.
        missingId = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5983);
        throw nullPointerException;
    }
}
