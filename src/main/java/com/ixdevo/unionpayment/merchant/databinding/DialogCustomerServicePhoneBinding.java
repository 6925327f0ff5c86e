/*
 * Wraps a dialog layout whose root is a LinearLayout and exposes its bottom row and its cancel,
 * confirm and phone text views as typed fields. inflate loads the layout and hands the root to
 * bind, which can also wrap a root inflated elsewhere. bind looks up the four children by id in a
 * fixed order and builds the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Each method that calls AppMethodBeat.i calls
 * AppMethodBeat.o with the same number before each return or throw.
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

public final class DialogCustomerServicePhoneBinding implements ViewBinding {
    /**
     * Held privately. getRoot returns it typed as View for the ViewBinding contract, and
     * getRootLayout returns the same object typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPhone;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6125);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(6125);
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind, and only after every view has been found.
     */
    private DialogCustomerServicePhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6121);
        DialogCustomerServicePhoneBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6121);
        return inflate;
    }

    @NonNull
    public static DialogCustomerServicePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6122);
        // attachToRoot is passed as false, so parent, if given, only supplies the root's layout
        // parameters. Attaching happens on the next line, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_customer_service_phone, parent, false);
        if (attachToParent) {parent.addView(root);}
        DialogCustomerServicePhoneBinding bind = bind(root);
        AppMethodBeat.o(6122);
        return bind;
    }

    @NonNull
    public static DialogCustomerServicePhoneBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6124);
        // id of the view currently looked up, reported if it is missing
        int i = R.id.ll_bottom;
        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
        if (llBottom != null) {
            i = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                i = R.id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                if (tvConfirm != null) {
                    i = R.id.tv_phone;
                    TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
                    if (tvPhone != null) {
                        // The root must itself be a LinearLayout; otherwise this cast throws
                        // ClassCastException.
                        DialogCustomerServicePhoneBinding dialogCustomerServicePhoneBinding = new DialogCustomerServicePhoneBinding((LinearLayout) rootView, llBottom, tvCancel, tvConfirm, tvPhone);
                        AppMethodBeat.o(6124);
                        return dialogCustomerServicePhoneBinding;
                    }
                }
            }
        }
        // Each id is stored in i just before its lookup, so i names the view that failed. For
        // example, if ll_bottom and tv_cancel are found but tv_confirm is not, the message ends
        // with the resource name of tv_confirm.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        AppMethodBeat.o(6124);
        throw nullPointerException;
    }
}
