/*
 * Binds the item_qrcode_bind_dev_list layout, whose root is cast to a LinearLayout, and exposes
 * its single tvDeviceName text view. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they inflated themselves. bind builds the binding only when tvDeviceName
 * is found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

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
import com.ixdevo.unionpayment.merchant.R;

public final class ItemQrcodeBindDevListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final so callers set its text directly; it is non-null once constructed because
     * bind refuses to build without it.
     */
    @NonNull
    public final TextView tvDeviceName;

    private ItemQrcodeBindDevListBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrcodeBindDevListBinding inflate(@NonNull LayoutInflater inflater) {
        // The i/o pair uses the same number on entry and exit, and o is called before each return
        // or throw so every entry has a matching exit.
        AppMethodBeat.i(6109);
        ItemQrcodeBindDevListBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6109);
        return inflate;
    }

    @NonNull
    public static ItemQrcodeBindDevListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6111);
        // attachToRoot is false even when attaching, so parent only supplies layout params here;
        // the addView below does the attaching and needs parent non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_qrcode_bind_dev_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ItemQrcodeBindDevListBinding inflate = bind(root);
        AppMethodBeat.o(6111);
        return inflate;
    }

    @NonNull
    public static ItemQrcodeBindDevListBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6112);
        int id;
        // The labelled block lets a failed lookup break straight to the error path with id still
        // holding the id that was not found.
        missingId:
        {
            id = R.id.tvDeviceName;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            ItemQrcodeBindDevListBinding inflate = new ItemQrcodeBindDevListBinding((LinearLayout) rootView, tvDeviceName);
            AppMethodBeat.o(6112);
            return inflate;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6112);
        throw nullPointerException;
    }
}
