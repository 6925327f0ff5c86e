/*
 * Binds the item_dev_problem_layout view tree, with a LinearLayout root, to fourteen typed child
 * fields: eleven TextViews, two ImageViews and one RelativeLayout. Callers either inflate a fresh
 * tree, optionally added to a parent, or pass an existing root to bind. Both paths run through
 * bind's chain of id lookups. The chain stops at the first absent child and throws a
 * NullPointerException naming it, so a binding is only ever built with every field non-null. Each
 * public method is wrapped in a matching AppMethodBeat.i/o pair carrying one id per method.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemDevProblemLayoutBinding implements ViewBinding {
    /**
     * Bound as a TextView, not a Button, so the view with id btn_edit in the layout must be a
     * TextView or a subclass of it, or bind's cast fails.
     */
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final ImageView ivDevProFixed;
    /**
     * Typed as RelativeLayout, so the view with id ll_reply_content must be a RelativeLayout
     * whatever its name suggests.
     */
    @NonNull
    public final RelativeLayout llReplyContent;
    /**
     * Kept private and exposed through getRootView and getRoot, which return this same object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvFeedbackerName;
    @NonNull
    public final TextView tvMerchantId;
    @NonNull
    public final TextView tvQesNo;
    @NonNull
    public final TextView tvQesStatus;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReplyContent;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSubmitTime;

    @Override
    @NonNull
    public View getRoot() {
        // This forwards to getRootView, which returns the same root typed as LinearLayout. The ids
        // in i and o must match.
        AppMethodBeat.i(5980);
        LinearLayout root = getRootView();
        AppMethodBeat.o(5980);
        return root;
    }

    /**
     * Private so that instances come only from bind, after every lookup has succeeded. The
     * argument order must match the call in bind, since most parameters share the type TextView
     * and a swap would still compile.
     */
    private ItemDevProblemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit, @NonNull ImageView imgView, @NonNull ImageView ivDevProFixed, @NonNull RelativeLayout llReplyContent, @NonNull TextView tvDevName, @NonNull TextView tvDeviceName, @NonNull TextView tvFeedbackerName, @NonNull TextView tvMerchantId, @NonNull TextView tvQesNo, @NonNull TextView tvQesStatus, @NonNull TextView tvReply, @NonNull TextView tvReplyContent, @NonNull TextView tvShopName, @NonNull TextView tvSubmitTime) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.imgView = imgView;
        this.ivDevProFixed = ivDevProFixed;
        this.llReplyContent = llReplyContent;
        this.tvDevName = tvDevName;
        this.tvDeviceName = tvDeviceName;
        this.tvFeedbackerName = tvFeedbackerName;
        this.tvMerchantId = tvMerchantId;
        this.tvQesNo = tvQesNo;
        this.tvQesStatus = tvQesStatus;
        this.tvReply = tvReply;
        this.tvReplyContent = tvReplyContent;
        this.tvShopName = tvShopName;
        this.tvSubmitTime = tvSubmitTime;
    }

    /**
     * Gives the root with its concrete LinearLayout type, while getRoot returns it as View for the
     * ViewBinding interface.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5973);
        ItemDevProblemLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5973);
        return inflate;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5976);
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which is what bind expects. Passing parent still lets the root's layout params be
        // resolved against it.
        View root = inflater.inflate(R.layout.item_dev_problem_layout, parent, false);
        // parent is dereferenced here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemDevProblemLayoutBinding bind = bind(root);
        AppMethodBeat.o(5976);
        return bind;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(5979);
        // Before each lookup, id is set to the id about to be searched, so the exception built
        // after the chain names the one that failed. For example, if btn_edit and imgView are
        // found but iv_dev_pro_fixed is not, the chain exits with id equal to
        // R.id.iv_dev_pro_fixed.
        int id = R.id.btn_edit;
        // Lookups run in a fixed order and each one happens only if all earlier ones succeeded. If
        // several views are missing, only the first in this order is reported.
        TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_edit);
        if (btnEdit != null) {
            id = R.id.imgView;
            ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgView);
            if (imgView != null) {
                id = R.id.iv_dev_pro_fixed;
                ImageView ivDevProFixed = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dev_pro_fixed);
                if (ivDevProFixed != null) {
                    id = R.id.ll_reply_content;
                    RelativeLayout llReplyContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_reply_content);
                    if (llReplyContent != null) {
                        id = R.id.tv_dev_name;
                        TextView tvDevName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dev_name);
                        if (tvDevName != null) {
                            id = R.id.tvDeviceName;
                            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeviceName);
                            if (tvDeviceName != null) {
                                id = R.id.tv_feedbacker_name;
                                TextView tvFeedbackerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_feedbacker_name);
                                if (tvFeedbackerName != null) {
                                    id = R.id.tv_merchant_id;
                                    TextView tvMerchantId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_merchant_id);
                                    if (tvMerchantId != null) {
                                        id = R.id.tv_qes_no;
                                        TextView tvQesNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_qes_no);
                                        if (tvQesNo != null) {
                                            id = R.id.tv_qes_status;
                                            TextView tvQesStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_qes_status);
                                            if (tvQesStatus != null) {
                                                id = R.id.tvReply;
                                                TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReply);
                                                if (tvReply != null) {
                                                    id = R.id.tv_reply_content;
                                                    TextView tvReplyContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reply_content);
                                                    if (tvReplyContent != null) {
                                                        id = R.id.tv_shop_name;
                                                        TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
                                                        if (tvShopName != null) {
                                                            id = R.id.tv_submit_time;
                                                            TextView tvSubmitTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_submit_time);
                                                            if (tvSubmitTime != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The cast requires the root passed to
                                                                // bind to be a LinearLayout, or it throws
                                                                // ClassCastException.
                                                                ItemDevProblemLayoutBinding itemDevProblemLayoutBinding = new ItemDevProblemLayoutBinding((LinearLayout) rootView, btnEdit, imgView, ivDevProFixed, llReplyContent, tvDevName, tvDeviceName, tvFeedbackerName, tvMerchantId, tvQesNo, tvQesStatus, tvReply, tvReplyContent, tvShopName, tvSubmitTime);
                                                                AppMethodBeat.o(5979);
                                                                return itemDevProblemLayoutBinding;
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
                }
            }
        }
        // Resolves the numeric id to its resource name so the message is readable; the trace exit
        // is recorded before the throw.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(5979);
        throw nullPointerException;
    }
}
