/*
 * Binds the views of item_wifi, a RelativeLayout root holding an ImageView and a TextView. The two
 * inflate methods end in bind, which can also be called directly on an existing root. bind finds
 * iv_strong and then tv_ssid, and it throws a NullPointerException naming the first one missing.
 * Each method except getRootView wraps its work in AppMethodBeat entry and exit calls, with the
 * exit made before both the return and the throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemWifiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStrong;

    @NonNull
    public final TextView tvSsid;

    /**
     * Returns the RelativeLayout root widened to View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6001);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6001);
        return root;
    }

    private ItemWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStrong,
                            @NonNull TextView tvSsid) {
        this.rootView = rootView;
        this.ivStrong = ivStrong;
        this.tvSsid = tvSsid;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5996);
        ItemWifiBinding itembinding = inflate(inflater, null, false);
        AppMethodBeat.o(5996);
        return itembinding;
    }

    /**
     * When attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        AppMethodBeat.i(5997);
        // Inflating without attaching returns the item root instead of parent, so bind gets the
        // item root; addView attaches it afterwards if requested.
        View root = inflater.inflate(R.layout.item_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemWifiBinding itembinding = bind(root);
        AppMethodBeat.o(5997);
        return itembinding;
    }

    @NonNull
    public static ItemWifiBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5999);
        int id;
        // id holds the lookup in progress, so a break leaves it pointing at the missing view.
        missingId: {
            id = R.id.iv_strong;
            ImageView ivStrong = ViewBindings.findChildViewById(rootView, id);
            if (ivStrong == null) {
                break missingId;
            }

            id = R.id.tv_ssid;
            TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
            if (tvSsid == null) {
                break missingId;
            }

            // Requires rootView to be a RelativeLayout; otherwise the cast throws
            // ClassCastException after both lookups succeed.
            ItemWifiBinding itembinding = new ItemWifiBinding((RelativeLayout) rootView, ivStrong, tvSsid);
            AppMethodBeat.o(5999);
            return itembinding;
        }
        // Example: if iv_strong is missing, tv_ssid is never looked up, and the message names
        // iv_strong's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(5999);
        throw e;
    }
}
