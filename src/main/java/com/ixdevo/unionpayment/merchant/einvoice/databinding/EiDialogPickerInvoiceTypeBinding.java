/*
 * Holds typed references to the views of the invoice-type picker dialog layout: a LinearLayout
 * root, cancel and submit TextViews, a title TextView, an inner LinearLayout and a WheelView. The
 * one-argument inflate calls the three-argument inflate with no parent. That method inflates the
 * layout unattached, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if all five are found.
 */
package com.ixdevo.unionpayment.merchant.einvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.einvoice.R;

public final class EiDialogPickerInvoiceTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView type;

    @Override
    @NonNull
    public View getRoot() {
        // Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same number on
        // every exit path, including the throw in bind.
        AppMethodBeat.i(73911);
        LinearLayout root = getRootView();
        AppMethodBeat.o(73911);
        return root;
    }

    private EiDialogPickerInvoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSubmit, @NonNull LinearLayout timepicker, @NonNull TextView tvTitle,
            @NonNull WheelView type) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.timepicker = timepicker;
        this.tvTitle = tvTitle;
        this.type = type;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static EiDialogPickerInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(73901);
        // Passing a null parent with false skips the addView branch, so the returned root has no
        // parent.
        EiDialogPickerInvoiceTypeBinding binding = inflate(inflater, null, false);
        AppMethodBeat.o(73901);
        return binding;
    }

    @NonNull
    public static EiDialogPickerInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(73905);
        // The inflater is always told not to attach, because an attaching inflate returns the
        // parent rather than the layout root. Attaching is done separately below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.ei_dialog_picker_invoice_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        EiDialogPickerInvoiceTypeBinding binding = bind(root);
        AppMethodBeat.o(73905);
        return binding;
    }

    @NonNull
    public static EiDialogPickerInvoiceTypeBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(73910);
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id that
        // failed. The code after the block uses it to build the error. For example, if tvTitle is
        // absent, id is R.id.tvTitle when the block exits.
        missingId:
        {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.type;
            WheelView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            EiDialogPickerInvoiceTypeBinding binding = new EiDialogPickerInvoiceTypeBinding(((LinearLayout) rootView), btnCancel,
                    btnSubmit, timepicker, tvTitle, type);
            AppMethodBeat.o(73910);
            return binding;
        }
        // getResourceName turns the numeric id into a readable resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(73910);
        throw e;
    }
}
