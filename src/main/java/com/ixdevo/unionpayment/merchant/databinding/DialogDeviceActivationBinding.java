/*
 * Wraps a dialog layout with a LinearLayout root and eleven required children: title and content
 * text, an input field, three LinearLayout containers, a RecyclerView with its own title, a plain
 * View, and cancel and confirm buttons. Either inflate overload loads the layout and passes the
 * root to bind, which can also wrap a root that was inflated elsewhere. bind fetches the children
 * by id, from btMidLine to tvTitle, and returns the binding only if all are found; otherwise it
 * throws a NullPointerException that names the missing id. AppMethodBeat.i and AppMethodBeat.o are
 * called in pairs with one number per method, closing before each return or throw.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogDeviceActivationBinding implements ViewBinding {
    /**
     * Private. It is exposed as a View by getRoot and as a LinearLayout by getRootLayout, and it
     * is the same instance either way.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any widget carrying id btMidLine satisfies bind, and callers get only
     * View methods.
     */
    @NonNull
    public final View btMidLine;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LinearLayout lnBtnLayout;

    @NonNull
    public final LinearLayout lnContent;

    @NonNull
    public final LinearLayout lsContent;

    @NonNull
    public final RecyclerView recycView;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLsTitle;

    @NonNull
    public final TextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(6300);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(6300);
        return rootLayout;
    }

    /**
     * Only bind calls this, after checking every view for null, so every public field is non-null
     * once construction finishes.
     */
    private DialogDeviceActivationBinding(@NonNull LinearLayout rootView, @NonNull View btMidLine,
            @NonNull EditText inputEdit, @NonNull LinearLayout lnBtnLayout, @NonNull LinearLayout lnContent,
            @NonNull LinearLayout lsContent, @NonNull RecyclerView recycView, @NonNull Button tvCancel,
            @NonNull Button tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvLsTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btMidLine = btMidLine;
        this.inputEdit = inputEdit;
        this.lnBtnLayout = lnBtnLayout;
        this.lnContent = lnContent;
        this.lsContent = lsContent;
        this.recycView = recycView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvLsTitle = tvLsTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(6296);
        // Passing no parent leaves the root unattached and without container layout parameters.
        DialogDeviceActivationBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6296);
        return inflate;
    }

    @NonNull
    public static DialogDeviceActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6298);
        // The inflater never attaches here. A given parent only supplies layout parameters, and
        // attachToParent decides the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_device_activation, parent, false);
        if (attachToParent) {parent.addView(root);}
        DialogDeviceActivationBinding bind = bind(root);
        AppMethodBeat.o(6298);
        return bind;
    }

    @NonNull
    public static DialogDeviceActivationBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(6299);
        // id of the view currently looked up, reported if it is missing
        int i = R.id.btMidLine;
        // Lookups run in this order: btMidLine, inputEdit, lnBtnLayout, lnContent, lsContent,
        // recycView, tvCancel, tvConfirm, tvContent, tvLsTitle, tvTitle. A null at any step skips
        // the rest.
        View btMidLine = ViewBindings.findChildViewById(rootView, R.id.btMidLine);
        if (btMidLine != null) {
            i = R.id.inputEdit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, R.id.inputEdit);
            if (inputEdit != null) {
                i = R.id.lnBtnLayout;
                LinearLayout lnBtnLayout = ViewBindings.findChildViewById(rootView, R.id.lnBtnLayout);
                if (lnBtnLayout != null) {
                    i = R.id.lnContent;
                    LinearLayout lnContent = ViewBindings.findChildViewById(rootView, R.id.lnContent);
                    if (lnContent != null) {
                        i = R.id.lsContent;
                        LinearLayout lsContent = ViewBindings.findChildViewById(rootView, R.id.lsContent);
                        if (lsContent != null) {
                            i = R.id.recycView;
                            RecyclerView recycView = ViewBindings.findChildViewById(rootView, R.id.recycView);
                            if (recycView != null) {
                                i = R.id.tvCancel;
                                // Assignment casts to Button, so a view with id tvCancel or
                                // tvConfirm that is not a Button makes bind throw
                                // ClassCastException, not the missing-view exception.
                                Button tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                                if (tvCancel != null) {
                                    i = R.id.tvConfirm;
                                    Button tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                                    if (tvConfirm != null) {
                                        i = R.id.tvContent;
                                        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                        if (tvContent != null) {
                                            i = R.id.tvLsTitle;
                                            TextView tvLsTitle = ViewBindings.findChildViewById(rootView, R.id.tvLsTitle);
                                            if (tvLsTitle != null) {
                                                i = R.id.tvTitle;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // Requires the layout root to be a LinearLayout;
                                                    // otherwise this cast throws.
                                                    DialogDeviceActivationBinding dialogDeviceActivationBinding = new DialogDeviceActivationBinding((LinearLayout) rootView, btMidLine, inputEdit,
                                                            lnBtnLayout, lnContent, lsContent, recycView, tvCancel,
                                                            tvConfirm, tvContent, tvLsTitle, tvTitle);
                                                    AppMethodBeat.o(6299);
                                                    return dialogDeviceActivationBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the lookup that failed because it is set before each lookup. For example, if
        // btMidLine through recycView are found but tvCancel is missing, i is R.id.tvCancel and
        // the message ends with that resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        AppMethodBeat.o(6299);
        throw nullPointerException;
    }
}
