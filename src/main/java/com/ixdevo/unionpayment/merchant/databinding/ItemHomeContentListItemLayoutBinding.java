/*
 * Binds the item_home_content_list_item_layout layout to typed fields: a FrameLayout root holding
 * two ImageViews, a LinearLayout and a TextView. inflate creates the view tree detached,
 * optionally adds it to a parent, and then calls bind. bind finds the four children by id in order
 * and builds the instance; a missing child raises a NullPointerException naming its id. getRoot,
 * inflate and bind each pair AppMethodBeat.i and o calls on one id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemHomeContentListItemLayoutBinding implements ViewBinding {

    /**
     * itemIcon and itemIconGif are separate required ImageViews, and bind fails if either id is
     * absent from the layout.
     */
    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final ImageView itemIconGif;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView itemText;

    @NonNull
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6079);
        FrameLayout rootView = getRootView();
        AppMethodBeat.o(6079);
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private ItemHomeContentListItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemIcon, @NonNull ImageView itemIconGif, @NonNull LinearLayout itemLayout, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemIconGif = itemIconGif;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeContentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6073);
        ItemHomeContentListItemLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6073);
        return inflate;
    }

    @NonNull
    public static ItemHomeContentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6074);
        // Inflated without attaching so that root is the FrameLayout itself. addView is called on
        // parent when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_home_content_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemHomeContentListItemLayoutBinding bind = bind(root);
        AppMethodBeat.o(6074);
        return bind;
    }

    @NonNull
    public static ItemHomeContentListItemLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6078);
        String missingId;
        // Lookup order is itemIcon, itemIconGif, itemLayout, itemText, with i updated before each
        // one. If only itemText is missing, i ends at R.id.itemText and that name goes into the
        // exception message.
        int i = R.id.itemIcon;
        ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIcon);
        if (itemIcon != null) {
            i = R.id.itemIconGif;
            ImageView itemIconGif = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIconGif);
            if (itemIconGif != null) {
                i = R.id.itemLayout;
                LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemLayout);
                if (itemLayout != null) {
                    i = R.id.itemText;
                    TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemText);
                    if (itemText != null) {
                        // Casting the root to FrameLayout assumes the caller passed this layout's
                        // root; any other type throws ClassCastException.
                        ItemHomeContentListItemLayoutBinding itemHomeContentListItemLayoutBinding = new ItemHomeContentListItemLayoutBinding((FrameLayout) rootView, itemIcon, itemIconGif, itemLayout, itemText);
                        AppMethodBeat.o(6078);
                        return itemHomeContentListItemLayoutBinding;
                    }
                }
            }
        }
        // Builds the message from the first missing id, then closes the trace opened at entry
        // before throwing.
        missingId = rootView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6078);
        throw nullPointerException;
    }
}
