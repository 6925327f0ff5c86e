/*
 * Binds the confirm dialog layout to typed fields for its title, content, cancel and confirm texts
 * and a divider view. inflate builds the tree from R.layout.layout_confirm_dialog and passes its
 * root to bind. bind finds the five children by id in a fixed order and wraps them with the root
 * LinearLayout. bind throws a NullPointerException naming the first child it cannot find, and the
 * cast fails if the root is not a LinearLayout.
 */
package com.ixdevo.android.updateplugin.databinding;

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
import com.ixdevo.android.updateplugin.R;

public final class LayoutConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Typed as a plain View, since bind only requires some view with this id, not a particular
     * widget class.
     */
    @NonNull
    public final View verticalView;

    /**
     * Satisfies ViewBinding by returning the same LinearLayout held in rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(126552);
        LinearLayout rootView = getRootView();
        AppMethodBeat.o(126552);
        return rootView;
    }

    private LayoutConfirmDialogBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView cancelTv, @NonNull TextView confirmTv,
                                       @NonNull TextView contentTv, @NonNull TextView titleTv,
                                       @NonNull View verticalView) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
        this.verticalView = verticalView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(126544);
        // Delegates with no parent and without attaching, leaving placement of the returned root
        // to the caller.
        LayoutConfirmDialogBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(126544);
        return inflate;
    }

    @NonNull
    public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(126547);

        // Inflates unattached and adds the view by hand below, so bind gets the layout's own root
        // rather than the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.layout_confirm_dialog, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        LayoutConfirmDialogBinding bind = bind(root);
        AppMethodBeat.o(126547);
        return bind;
    }

    @NonNull
    public static LayoutConfirmDialogBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(126550);
        // id tracks the last id searched for, so the error message names the first missing view in
        // the order cancel, confirm, content, title, divider.
        int id;
        id = R.id.cancel_tv;
        TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
        if (cancelTv != null) {
            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv != null) {
                id = R.id.content_tv;
                TextView contentTv = ViewBindings.findChildViewById(rootView, id);
                if (contentTv != null) {
                    id = R.id.title_tv;
                    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                    if (titleTv != null) {
                        id = R.id.vertical_view;
                        View verticalView = ViewBindings.findChildViewById(rootView, id);
                        if (verticalView != null) {
                            // Reached only when all five children exist; the cast throws
                            // ClassCastException if rootView is not a LinearLayout.
                            LayoutConfirmDialogBinding binding = new LayoutConfirmDialogBinding((LinearLayout) rootView, cancelTv, confirmTv, contentTv, titleTv, verticalView);
                            AppMethodBeat.o(126550);
                            return binding;
                        }

                    }

                }

            }

        }
        // For example, if cancel and confirm are found but the content text is not, id is still
        // R.id.content_tv, and the message ends with that id's resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(126550);
        throw nullPointerException;
    }

}
