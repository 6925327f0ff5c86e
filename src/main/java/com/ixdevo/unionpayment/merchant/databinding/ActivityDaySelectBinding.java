/*
 * Gives typed access to the day selection layout, which has a LinearLayout root and one
 * RecyclerView named list. inflate creates the view tree and delegates to bind, which looks up the
 * list by id. A missing list makes bind throw a NullPointerException whose message carries the
 * resource name of the missing id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ActivityDaySelectBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull

    private final LinearLayout rootView;
    /**
     * Private, so that every instance passes through bind's lookup, and list is therefore never
     * null.
     */
    private ActivityDaySelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull

    @Override
    public View getRoot() {
        // Returns the LinearLayout root widened to View, the type the ViewBinding interface
        // declares.
        AppMethodBeat.i(6030);
        LinearLayout linearLayout = getRootView();
        AppMethodBeat.o(6030);
        return linearLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and no attaching.
        AppMethodBeat.i(6025);
        ActivityDaySelectBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6025);
        return inflate;
    }

    /**
     * Inflation itself never attaches, because parent is used only for layout parameters. addView
     * runs only when attachToParent is true, and in that case parent must not be null.
     */
    @NonNull
    public static ActivityDaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        AppMethodBeat.i(6026);
        View root = inflater.inflate(R.layout.activity_day_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityDaySelectBinding bind = bind(root);
        AppMethodBeat.o(6026);
        return bind;
    }

    /**
     * If the list view cannot be found, execution breaks out of the labeled block, and id tells
     * the error path which view was missing.
     */
    @NonNull
    public static ActivityDaySelectBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6029);
        int id;
        missingId:
        {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            ActivityDaySelectBinding activityDaySelectBinding = new ActivityDaySelectBinding((LinearLayout) rootView, list);
            AppMethodBeat.o(6029);
            return activityDaySelectBinding;
        }
        // The resource name, not the numeric id, is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(6029);
        throw nullPointerException;
    }
}
