/*
 * Binds a scrollable time-period picker under a NestedScrollView root, made of three sections that
 * each pair a TextView label with a RecyclerView. Both inflate overloads end in bind, which
 * resolves six child views in a fixed order and throws on the first one that is absent. The
 * suffixes 08, 12 and 16 match between field names and resource IDs. Adding a section therefore
 * means extending the fields, the constructor and the lookup chain together.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class LayoutTimePeriodSelectBinding implements ViewBinding {

    /**
     * Each RecyclerView field pairs with the TextView field of the same suffix; the holder only
     * stores references and sets no adapters.
     */
    @NonNull
    public final RecyclerView recyclerView08;

    @NonNull
    public final RecyclerView recyclerView12;

    @NonNull
    public final RecyclerView recyclerView16;

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvTime08;

    @NonNull
    public final TextView tvTime12;

    @NonNull
    public final TextView tvTime16;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6726);
        NestedScrollView nestedScrollViewRootView = getRootView();
        AppMethodBeat.o(6726);
        return nestedScrollViewRootView;
    }

    private LayoutTimePeriodSelectBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView08, @NonNull RecyclerView recyclerView12, @NonNull RecyclerView recyclerView16, @NonNull TextView tvTime08, @NonNull TextView tvTime12, @NonNull TextView tvTime16) {
        this.rootView = rootView;
        this.recyclerView08 = recyclerView08;
        this.recyclerView12 = recyclerView12;
        this.recyclerView16 = recyclerView16;
        this.tvTime08 = tvTime08;
        this.tvTime12 = tvTime12;
        this.tvTime16 = tvTime16;
    }

    @NonNull
    public NestedScrollView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6570);
        // Detached inflation with no parent, so the root carries no parent layout params.
        LayoutTimePeriodSelectBinding layoutTimePeriodSelectBindingInflate = inflate(inflater, null, false);
        AppMethodBeat.o(6570);
        return layoutTimePeriodSelectBindingInflate;
    }

    @NonNull
    public static LayoutTimePeriodSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6571);
        // attachToParent is applied by hand below; passing true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.layout_time_period_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutTimePeriodSelectBinding layoutTimePeriodSelectBindingBind = bind(root);
        AppMethodBeat.o(6571);
        return layoutTimePeriodSelectBindingBind;
    }

    @NonNull
    public static LayoutTimePeriodSelectBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6725);
        // missingId is moved to the next ID before each lookup, so after any failed lookup it
        // already names that view and the nested ifs need no else branches. For example, if
        // recycler_view_08 and recycler_view_12 are found but recycler_view_16 is null, the throw
        // reports recycler_view_16.
        int missingId = R.id.recycler_view_08;
        RecyclerView recyclerView08 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_08);
        if (recyclerView08 != null) {
            missingId = R.id.recycler_view_12;
            RecyclerView recyclerView12 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_12);
            if (recyclerView12 != null) {
                missingId = R.id.recycler_view_16;
                RecyclerView recyclerView16 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_16);
                if (recyclerView16 != null) {
                    missingId = R.id.tv_time_08;
                    // Labels are checked only after all three RecyclerViews, so a layout missing
                    // both recycler_view_12 and tv_time_08 reports recycler_view_12.
                    TextView tvTime08 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_08);
                    if (tvTime08 != null) {
                        missingId = R.id.tv_time_12;
                        TextView tvTime12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_12);
                        if (tvTime12 != null) {
                            missingId = R.id.tv_time_16;
                            TextView tvTime16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_16);
                            if (tvTime16 != null) {
                                // Reached only when all six lookups succeed; the cast requires the
                                // root to be a NestedScrollView.
                                LayoutTimePeriodSelectBinding layoutTimePeriodSelectBinding = new LayoutTimePeriodSelectBinding((NestedScrollView) rootView, recyclerView08, recyclerView12, recyclerView16, tvTime08, tvTime12, tvTime16);
                                AppMethodBeat.o(6725);
                                return layoutTimePeriodSelectBinding;
                            }
                        }
                    }
                }
            }
        }
        // The resource name is read from the root's Resources, which gives the package-qualified
        // ID name in the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        AppMethodBeat.o(6725);
        throw nullPointerException;
    }
}
