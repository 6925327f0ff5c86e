/*
 * Binds the item_guide_two layout, a RelativeLayout root with three TextView children, to typed
 * fields. Either inflate overload produces the view tree and passes its root to bind. bind
 * requires tv_text1, tv_text2 and tv_text3, checking them in that order; the first one not found
 * causes a NullPointerException that names it. Every public method is bracketed by AppMethodBeat.i
 * and o with a matching id, with o reached on every return and throw.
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

public final class ItemGuideTwoBinding implements ViewBinding {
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
        AppMethodBeat.i(5611);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(5611);
        return root;
    }

    private ItemGuideTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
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
    public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5608);
        ItemGuideTwoBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5608);
        return inflate;
    }

    @NonNull
    public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5609);
        // Because attachToRoot is false, inflate returns the inflated root that bind needs, not
        // parent; attaching is done afterwards if asked.
        View root = inflater.inflate(R.layout.item_guide_two, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemGuideTwoBinding bind = bind(root);
        AppMethodBeat.o(5609);
        return bind;
    }

    @NonNull
    public static ItemGuideTwoBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5610);
        // Holds the id currently being looked up, so a failure reports that view. For example,
        // with tv_text1 found and tv_text2 missing, id is R.id.tv_text2 when the chain exits.
        int id = R.id.tv_text1;
        TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text1);
        if (tvText1 != null) {
            id = R.id.tv_text2;
            TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text2);
            if (tvText2 != null) {
                id = R.id.tv_text3;
                TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text3);
                if (tvText3 != null) {
                    // Built only once all three lookups succeed; the root has to be a
                    // RelativeLayout for the cast.
                    ItemGuideTwoBinding itemGuideTwoBinding = new ItemGuideTwoBinding((RelativeLayout) rootView, tvText1, tvText2, tvText3);
                    AppMethodBeat.o(5610);
                    return itemGuideTwoBinding;
                }
            }
        }
        // The trace exit is recorded with o before the exception is thrown.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5610);
        throw nullPointerException;
    }
}
