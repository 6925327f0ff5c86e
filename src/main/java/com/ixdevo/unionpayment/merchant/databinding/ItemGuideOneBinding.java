/*
 * Binds the item_guide_one layout, a RelativeLayout root with three required TextViews, to typed
 * fields. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * tv_text1, tv_text2 and tv_text3 in that order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id. Every public method
 * opens and closes an AppMethodBeat trace with the same id on each exit path.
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

public final class ItemGuideOneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5794);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(5794);
        return root;
    }

    private ItemGuideOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
        this.rootView = rootView;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5791);
        ItemGuideOneBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5791);
        return inflate;
    }

    @NonNull
    public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5792);
        // Passing false returns the layout's root instead of parent, so bind works on the right
        // view; the optional attach is done after by addView.
        View root = inflater.inflate(R.layout.item_guide_one, parent, false);
        // parent is used unchecked here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemGuideOneBinding bind = bind(root);
        AppMethodBeat.o(5792);
        return bind;
    }

    @NonNull
    public static ItemGuideOneBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5793);
        // id follows the current lookup, so the error message points at the missing child. For
        // example, if tv_text1 and tv_text2 resolve but tv_text3 does not, id ends as
        // R.id.tv_text3.
        int id = R.id.tv_text1;
        TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text1);
        if (tvText1 != null) {
            id = R.id.tv_text2;
            TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text2);
            if (tvText2 != null) {
                id = R.id.tv_text3;
                TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text3);
                if (tvText3 != null) {
                    // Only reached with all three views found. The cast needs a RelativeLayout
                    // root.
                    ItemGuideOneBinding itemGuideOneBinding = new ItemGuideOneBinding((RelativeLayout) rootView, tvText1, tvText2, tvText3);
                    AppMethodBeat.o(5793);
                    return itemGuideOneBinding;
                }
            }
        }
        // o is called before throwing so the trace exit is not skipped on failure.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5793);
        throw nullPointerException;
    }
}
