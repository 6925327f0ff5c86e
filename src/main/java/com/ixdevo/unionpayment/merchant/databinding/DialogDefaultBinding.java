/*
 * Wraps a dialog layout with a LinearLayout root and exposes eleven child views as typed fields:
 * title and content text, an input field, a list title with a RecyclerView and its RelativeLayout,
 * a content RelativeLayout, a plain View, a bottom LinearLayout, and cancel and confirm buttons.
 * inflate loads the layout and passes its root to bind, which can also wrap a root inflated
 * elsewhere. bind requires all eleven views, checks them one after another, and throws a
 * NullPointerException naming the first id it cannot find. Paired AppMethodBeat.i and
 * AppMethodBeat.o calls share one number within each method and close on both the return path and
 * the throw path.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class DialogDefaultBinding implements ViewBinding {
    /**
     * Read only through getRoot, as a View, and through getRootLayout, as a LinearLayout. Both
     * return this one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    /**
     * Declared as a plain View, so callers get only View methods on it, and any widget type with
     * id lineMiddle satisfies bind.
     */
    @NonNull
    public final View lineMiddle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlList;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvListTitle;

    @NonNull
    public final TextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(5648);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(5648);
        return rootLayout;
    }

    /**
     * Private. bind is the only caller, and it passes views it has already checked for null, which
     * backs the NonNull annotations.
     */
    private DialogDefaultBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull View lineMiddle,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlList, @NonNull Button tvCancel, @NonNull Button tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvListTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.lineMiddle = lineMiddle;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.rlList = rlList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvListTitle = tvListTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5641);
        // With no parent and no attaching, the root gets no layout parameters from a container.
        DialogDefaultBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5641);
        return inflate;
    }

    @NonNull
    public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        AppMethodBeat.i(5642);
        // false here keeps the inflater from attaching. A non-null parent still sets the root's
        // layout parameters, and the next line attaches only when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_default, parent, false);
        if (attachToParent) {parent.addView(root);}
        DialogDefaultBinding bind = bind(root);
        AppMethodBeat.o(5642);
        return bind;
    }

    @NonNull
    public static DialogDefaultBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5645);
        // id of the view currently looked up, reported if it is missing
        int i = R.id.et_input;
        // The lookups run in a fixed order, from et_input first to tv_title last. The first null
        // skips all later lookups and falls through to the throw at the end.
        EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
        if (etInput != null) {
            i = R.id.lineMiddle;
            View lineMiddle= ViewBindings.findChildViewById(rootView, R.id.lineMiddle);
            if (lineMiddle!= null) {
                i = R.id.ll_bottom;
                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                if (llBottom != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.rl_content;
                        RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.rl_content);
                        if (rlContent != null) {
                            i = R.id.rl_list;
                            RelativeLayout rlList = ViewBindings.findChildViewById(rootView, R.id.rl_list);
                            if (rlList != null) {
                                i = R.id.tv_cancel;
                                // Each result is cast to its declared type on assignment. So a
                                // tv_cancel or tv_confirm view that exists but is not a Button
                                // throws ClassCastException instead of the missing-view exception.
                                Button tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                if (tvCancel != null) {
                                    i = R.id.tv_confirm;
                                    Button tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                                    if (tvConfirm != null) {
                                        i = R.id.tv_content;
                                        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                        if (tvContent != null) {
                                            i = R.id.tv_list_title;
                                            TextView tvListTitle = ViewBindings.findChildViewById(rootView, R.id.tv_list_title);
                                            if (tvListTitle != null) {
                                                i = R.id.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    // The root is cast to LinearLayout, so wrapping a
                                                    // root of any other type fails here.
                                                    DialogDefaultBinding dialogDefaultBinding = new DialogDefaultBinding((LinearLayout) rootView, etInput,lineMiddle,
                                                            llBottom, recyclerView, rlContent, rlList, tvCancel,
                                                            tvConfirm, tvContent, tvListTitle, tvTitle);
                                                    AppMethodBeat.o(5645);
                                                    return dialogDefaultBinding;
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
        // i holds the id set just before the failed lookup. For example, with et_input, lineMiddle
        // and ll_bottom found but recycler_view missing, i is R.id.recycler_view and its resource
        // name ends the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        AppMethodBeat.o(5645);
        throw nullPointerException;
    }
}
