/*
 * Binds the item_guide_three layout, whose RelativeLayout root must contain TextViews with ids
 * tv_text1, tv_text2 and tv_text3, to typed fields. Inflation in either overload leads to bind,
 * which searches for the three ids in order and stops at the first one missing. In that case it
 * throws a NullPointerException naming it; otherwise it returns a binding with all fields set.
 * Public methods are enclosed by AppMethodBeat.i and o calls with a per-method id, and o runs
 * before every exit.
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

public final class ItemGuideThreeBinding implements ViewBinding {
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
        AppMethodBeat.i(6235);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(6235);
        return root;
    }

    private ItemGuideThreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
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
    public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6232);
        ItemGuideThreeBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6232);
        return inflate;
    }

    @NonNull
    public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6233);
        // Inflating with attachToRoot false yields the layout root, not parent; when attachment is
        // wanted, addView does it next.
        View root = inflater.inflate(R.layout.item_guide_three, parent, false);
        // Calls addView on parent, so a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemGuideThreeBinding bind = bind(root);
        AppMethodBeat.o(6233);
        return bind;
    }

    @NonNull
    public static ItemGuideThreeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6234);
        // id is updated ahead of each lookup, so the exception names whichever child was absent.
        // For example, when tv_text1 is missing, id is still R.id.tv_text1 at the throw.
        int id = R.id.tv_text1;
        TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text1);
        if (tvText1 != null) {
            id = R.id.tv_text2;
            TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text2);
            if (tvText2 != null) {
                id = R.id.tv_text3;
                TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text3);
                if (tvText3 != null) {
                    // The root passed in must be a RelativeLayout, or the cast throws
                    // ClassCastException.
                    ItemGuideThreeBinding itemGuideThreeBinding = new ItemGuideThreeBinding((RelativeLayout) rootView, tvText1, tvText2, tvText3);
                    AppMethodBeat.o(6234);
                    return itemGuideThreeBinding;
                }
            }
        }
        // The message uses the resource name of id. The trace exit is logged before the exception
        // leaves.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(6234);
        throw nullPointerException;
    }
}
