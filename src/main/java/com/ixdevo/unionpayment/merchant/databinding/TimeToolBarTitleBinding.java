/*
 * Binds the time_tool_bar_title layout, a RelativeLayout with an ImageView and a TextView, into a
 * holder with final fields. The inflate overloads produce the root view and hand it to bind, which
 * resolves the two children by id and throws NullPointerException naming the missing one. getRoot
 * and getRootView expose the same stored root.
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

public final class TimeToolBarTitleBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final TextView tvMonth;

    @Override
    @NonNull
    public View getRoot() {
        // getRoot returns the same object as getRootView, typed as View to satisfy the ViewBinding
        // interface.
        AppMethodBeat.i(5602);
        RelativeLayout root = getRootView();
        AppMethodBeat.o(5602);
        return root;
    }

    private TimeToolBarTitleBinding(RelativeLayout rootView,
                                    ImageView ivBack,
                                    TextView tvMonth) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvMonth = tvMonth;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static TimeToolBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5598);
        // Inflates with no parent and no attaching, so the caller places getRoot() itself.
        TimeToolBarTitleBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5598);
        return inflate;
    }

    @NonNull
    public static TimeToolBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5599);
        // The inflater never attaches; parent only supplies layout params, and a true
        // attachToParent adds the view by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.time_tool_bar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TimeToolBarTitleBinding bind = bind(root);
        AppMethodBeat.o(5599);
        return bind;
    }

    @NonNull
    public static TimeToolBarTitleBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5601);
        // Lookups run iv_back then tvMonth, and id tracks the current one, so if iv_back is found
        // but tvMonth is not, the exception names tvMonth.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth != null) {
                // Casting the root to RelativeLayout throws ClassCastException for any other root
                // type.
                TimeToolBarTitleBinding timeToolBarTitleBinding = new TimeToolBarTitleBinding((RelativeLayout) rootView, ivBack, tvMonth);
                AppMethodBeat.o(5601);
                return timeToolBarTitleBinding;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5601);
        throw nullPointerException;
    }
}
