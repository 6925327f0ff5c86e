/*
 * Binds one row of the dialog list: a LinearLayout root that also serves as rlItemRoot, a divider
 * view named line, and two TextViews for the main text and the sub text. Inflation always goes
 * through bind. bind resolves the children one at a time in a nested chain and stops at the first
 * missing id, so a binding is constructed only when all three lookups succeed.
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

public final class DialogListviewItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout rlItemRoot;

    @NonNull
    public final TextView tvItemSubTxt;

    @NonNull
    public final TextView tvItemTxt;

    private DialogListviewItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
        @NonNull LinearLayout rlItemRoot, @NonNull TextView tvItemSubTxt,
        @NonNull TextView tvItemTxt) {
        this.rootView = rootView;
        this.line = line;
        this.rlItemRoot = rlItemRoot;
        this.tvItemSubTxt = tvItemSubTxt;
        this.tvItemTxt = tvItemTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5842);
        // Inflates with no parent and no attachment, for callers that have no container at hand.
        DialogListviewItemLayoutBinding dialogListviewItemLayoutBinding = inflate(inflater, null, false);
        AppMethodBeat.o(5842);
        return dialogListviewItemLayoutBinding;
    }

    @NonNull
    public static DialogListviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5844);
        // The row is inflated unattached. When attachToParent is true it is added to parent by
        // hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_listview_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        DialogListviewItemLayoutBinding dialogListviewItemLayoutBinding = bind(root);
        AppMethodBeat.o(5844);
        return dialogListviewItemLayoutBinding;
    }

    @NonNull
    public static DialogListviewItemLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5845);

        String missingId;
        // missing resource IDs
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            // rlItemRoot is not looked up; it is the root itself, so rlItemRoot and rootView
            // always refer to the same object. A root that is not a LinearLayout fails this cast.
            LinearLayout rlItemRoot = (LinearLayout) rootView;
            id = R.id.tvItemSubTxt;
            TextView tvItemSubTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSubTxt == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                // id is reassigned before each lookup so that missingId is built from the id that
                // just failed.
                id = R.id.tvItemTxt;
                TextView tvItemTxt = ViewBindings.findChildViewById(rootView, id);
                if (tvItemTxt == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    AppMethodBeat.o(5845);
                    return new DialogListviewItemLayoutBinding((LinearLayout) rootView, line,
                        rlItemRoot, tvItemSubTxt, tvItemTxt);
                }
            }
        }
        // Reached only after a failed lookup, with missingId holding the resource name of the
        // first absent child.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: " .concat(missingId));
        AppMethodBeat.o(5845);
        throw nullPointerException;
    }

}
