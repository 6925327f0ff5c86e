/*
 * Holds a view binding whose FrameLayout root contains a RecyclerView, a RelativeLayout and a
 * TextView. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all three are present. Otherwise it throws, naming the first id
 * that was missing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutDevFixQesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlShadow;

    @NonNull
    public final TextView tvMore;

    private LayoutDevFixQesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
                                   @NonNull RelativeLayout rlShadow, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlShadow = rlShadow;
        this.tvMore = tvMore;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutDevFixQesBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6245);
        LayoutDevFixQesBinding s = inflate(inflater, null, false);
        AppMethodBeat.o(6245);
        return s;
    }

    @NonNull
    public static LayoutDevFixQesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6246);
        // Inflates without attaching, so the parent only supplies layout parameters. With
        // attachToParent true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_dev_fix_qes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutDevFixQesBinding r = bind(root);
        AppMethodBeat.o(6246);
        return r;
    }

    @NonNull
    public static LayoutDevFixQesBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6250);
        // id holds the first required child that was not found
        int id;
        // The labeled block lets any failed lookup fall through to the throw below, with id still
        // holding the id that failed. For example, if the RecyclerView is found but rl_shadow is
        // not, id is R.id.rl_shadow and the message names that resource.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.rl_shadow;
                RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlShadow != null) {
                    id = R.id.tv_more;
                    TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMore != null) {
                        // Reached only after all three lookups succeed. The root must be a
                        // FrameLayout, or the cast throws a ClassCastException.
                        LayoutDevFixQesBinding r = new LayoutDevFixQesBinding((FrameLayout) rootView, recyclerView,
                                rlShadow, tvMore);
                        AppMethodBeat.o(6250);
                        return r;
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name so the error message can be read.
        String s = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(s));
        AppMethodBeat.o(6250);
        throw npe;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6251);
        FrameLayout root = getRootView();
        AppMethodBeat.o(6251);
        return root;
    }
}
