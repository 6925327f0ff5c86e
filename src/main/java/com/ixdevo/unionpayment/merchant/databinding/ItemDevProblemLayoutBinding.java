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

/**
 * Holds the fourteen views of item_dev_problem_layout and its LinearLayout root. All fields are
 * final and set only through bind, which never builds a partial instance.
 */
public final class ItemDevProblemLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final ImageView ivDevProFixed;
    @NonNull
    public final RelativeLayout llReplyContent;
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
        LinearLayout rootView2 = getRootView();
        AppMethodBeat.o(5980);
        return rootView2;
    }

    /**
     * The argument order must match the call in bind. Most parameters share the TextView type, so
     * a swapped pair would compile and bind the wrong text fields without any error.
     */
    private ItemDevProblemLayoutBinding(@NonNull LinearLayout rootView2, @NonNull TextView btnEdit2, @NonNull ImageView imgView2, @NonNull ImageView ivDevProFixed2, @NonNull RelativeLayout llReplyContent2, @NonNull TextView tvDevName2, @NonNull TextView tvDeviceName2, @NonNull TextView tvFeedbackerName2, @NonNull TextView tvMerchantId2, @NonNull TextView tvQesNo2, @NonNull TextView tvQesStatus2, @NonNull TextView tvReply2, @NonNull TextView tvReplyContent2, @NonNull TextView tvShopName2, @NonNull TextView tvSubmitTime2) {
        this.rootView = rootView2;
        this.btnEdit = btnEdit2;
        this.imgView = imgView2;
        this.ivDevProFixed = ivDevProFixed2;
        this.llReplyContent = llReplyContent2;
        this.tvDevName = tvDevName2;
        this.tvDeviceName = tvDeviceName2;
        this.tvFeedbackerName = tvFeedbackerName2;
        this.tvMerchantId = tvMerchantId2;
        this.tvQesNo = tvQesNo2;
        this.tvQesStatus = tvQesStatus2;
        this.tvReply = tvReply2;
        this.tvReplyContent = tvReplyContent2;
        this.tvShopName = tvShopName2;
        this.tvSubmitTime = tvSubmitTime2;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(5973);
        // This form has no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        ItemDevProblemLayoutBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(5973);
        return inflate;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(5976);
        // The layout is always inflated unattached and only added below when asked. bind therefore
        // sees the same root either way.
        View root = inflater.inflate(R.layout.item_dev_problem_layout, parent, false);
        // A true attachToParent requires a non-null parent. Otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        ItemDevProblemLayoutBinding bind = bind(root);
        AppMethodBeat.o(5976);
        return bind;
    }

    @NonNull
    public static ItemDevProblemLayoutBinding bind(@NonNull View rootView2) {
        AppMethodBeat.i(5979);
        // id always holds the lookup in progress, so the thrown message names the first missing
        // view in this nesting order. The resource names mix styles (imgView, tvDeviceName,
        // tvReply beside snake_case ids) and must match the layout exactly. A new view needs a new
        // nesting level that sets id before searching.
        int id = R.id.btn_edit;
        TextView btnEdit2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.btn_edit);
        if (btnEdit2 != null) {
            id = R.id.imgView;
            ImageView imgView2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imgView);
            if (imgView2 != null) {
                id = R.id.iv_dev_pro_fixed;
                ImageView ivDevProFixed2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_dev_pro_fixed);
                if (ivDevProFixed2 != null) {
                    id = R.id.ll_reply_content;
                    RelativeLayout llReplyContent2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_reply_content);
                    if (llReplyContent2 != null) {
                        id = R.id.tv_dev_name;
                        TextView tvDevName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dev_name);
                        if (tvDevName2 != null) {
                            id = R.id.tvDeviceName;
                            TextView tvDeviceName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvDeviceName);
                            if (tvDeviceName2 != null) {
                                id = R.id.tv_feedbacker_name;
                                TextView tvFeedbackerName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_feedbacker_name);
                                if (tvFeedbackerName2 != null) {
                                    id = R.id.tv_merchant_id;
                                    TextView tvMerchantId2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_merchant_id);
                                    if (tvMerchantId2 != null) {
                                        id = R.id.tv_qes_no;
                                        TextView tvQesNo2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_qes_no);
                                        if (tvQesNo2 != null) {
                                            id = R.id.tv_qes_status;
                                            TextView tvQesStatus2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_qes_status);
                                            if (tvQesStatus2 != null) {
                                                id = R.id.tvReply;
                                                TextView tvReply2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvReply);
                                                if (tvReply2 != null) {
                                                    id = R.id.tv_reply_content;
                                                    TextView tvReplyContent2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_reply_content);
                                                    if (tvReplyContent2 != null) {
                                                        id = R.id.tv_shop_name;
                                                        TextView tvShopName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_shop_name);
                                                        if (tvShopName2 != null) {
                                                            id = R.id.tv_submit_time;
                                                            TextView tvSubmitTime2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_submit_time);
                                                            if (tvSubmitTime2 != null) {
                                                                // The root is cast to LinearLayout. A different root
                                                                // type in the layout fails here with
                                                                // ClassCastException, not with the missing-view
                                                                // message.
                                                                ItemDevProblemLayoutBinding itemDevProblemLayoutBinding = new ItemDevProblemLayoutBinding((LinearLayout) rootView2, btnEdit2, imgView2, ivDevProFixed2, llReplyContent2, tvDevName2, tvDeviceName2, tvFeedbackerName2, tvMerchantId2, tvQesNo2, tvQesStatus2, tvReply2, tvReplyContent2, tvShopName2, tvSubmitTime2);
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
        // This is reached only when some lookup returned null. The trace is closed before
        // throwing, so i and o stay paired on this exit as well.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        AppMethodBeat.o(5979);
        throw nullPointerException;
    }
}
