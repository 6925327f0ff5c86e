/*
 * Binds the item_settle_record_body layout, a ConstraintLayout of paired key and value text views,
 * expand controls, question icons, a Flow helper, a Space and a nested expand section, and exposes
 * each as a public final field. Both inflate overloads end in bind, the only place an instance is
 * built. bind looks up twenty-five child ids in a fixed order and turns the expand section into
 * its own binding through ItemSettleRecordBodyExpandBinding.bind. The first lookup that returns
 * null stops the chain and the method throws a NullPointerException naming that id, so a failed
 * lookup never yields a partly filled binding.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public final class ItemSettleRecordBodyBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root to it, which lets getRoot return that
     * type without a cast at the caller.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View with no cast, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View amountLine;

    /**
     * Flow is a ConstraintLayout helper; bind casts the view found under this id to Flow, so the
     * id must name one.
     */
    @NonNull
    public final Flow flow;

    /**
     * ivExpand, tvExpand and viewExpand are three separate views, each looked up by its own id,
     * and bind requires all three.
     */
    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivQuestionOne;

    @NonNull
    public final ImageView ivQuestionTwo;

    /**
     * A nested binding rather than a View: bind passes the found view to
     * ItemSettleRecordBodyExpandBinding.bind and stores the result, so the expand section's views
     * are reached through this field.
     */
    @NonNull
    public final ItemSettleRecordBodyExpandBinding layoutSettleRecordBodyExpand;

    /**
     * Cast to android.widget.Space in bind, so the id must name that class.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCollectDetail;

    @NonNull
    public final TextView tvCollectRecord;

    /**
     * Key and value text views come in pairs for collection amount, collection count, operating
     * income, refund amount, refund count and settlement amount; bind looks up each pair key
     * first, then value.
     */
    @NonNull
    public final TextView tvCollectionAmountKey;

    @NonNull
    public final TextView tvCollectionAmountValue;

    @NonNull
    public final TextView tvCollectionCountKey;

    @NonNull
    public final TextView tvCollectionCountValue;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvOperatingIncomeKey;

    @NonNull
    public final TextView tvOperatingIncomeValue;

    @NonNull
    public final TextView tvRefundAmountKey;

    @NonNull
    public final TextView tvRefundAmountValue;

    @NonNull
    public final TextView tvRefundCountKey;

    @NonNull
    public final TextView tvRefundCountValue;

    @NonNull
    public final TextView tvSettlementAmountKey;

    @NonNull
    public final TextView tvSettlementAmountValue;

    /**
     * tvUseAmount is looked up before tvUseAmountKey, the reverse of the key-first order used for
     * the other pairs.
     */
    @NonNull
    public final TextView tvUseAmount;

    @NonNull
    public final TextView tvUseAmountKey;

    @NonNull
    public final View viewExpand;

    /**
     * Private, so only bind creates instances, and only after every lookup returned non-null; the
     * parameters follow the same order as the lookups in bind.
     */
    private ItemSettleRecordBodyBinding(@NonNull ConstraintLayout rootView, @NonNull View amountLine,
                                        @NonNull Flow flow, @NonNull ImageView ivExpand, @NonNull ImageView ivQuestionOne,
                                        @NonNull ImageView ivQuestionTwo,
                                        @NonNull ItemSettleRecordBodyExpandBinding layoutSettleRecordBodyExpand,
                                        @NonNull Space space, @NonNull TextView tvCollectDetail, @NonNull TextView tvCollectRecord,
                                        @NonNull TextView tvCollectionAmountKey, @NonNull TextView tvCollectionAmountValue,
                                        @NonNull TextView tvCollectionCountKey, @NonNull TextView tvCollectionCountValue,
                                        @NonNull TextView tvExpand, @NonNull TextView tvOperatingIncomeKey,
                                        @NonNull TextView tvOperatingIncomeValue, @NonNull TextView tvRefundAmountKey,
                                        @NonNull TextView tvRefundAmountValue, @NonNull TextView tvRefundCountKey,
                                        @NonNull TextView tvRefundCountValue, @NonNull TextView tvSettlementAmountKey,
                                        @NonNull TextView tvSettlementAmountValue, @NonNull TextView tvUseAmount,
                                        @NonNull TextView tvUseAmountKey, @NonNull View viewExpand) {
        this.rootView = rootView;
        this.amountLine = amountLine;
        this.flow = flow;
        this.ivExpand = ivExpand;
        this.ivQuestionOne = ivQuestionOne;
        this.ivQuestionTwo = ivQuestionTwo;
        this.layoutSettleRecordBodyExpand = layoutSettleRecordBodyExpand;
        this.space = space;
        this.tvCollectDetail = tvCollectDetail;
        this.tvCollectRecord = tvCollectRecord;
        this.tvCollectionAmountKey = tvCollectionAmountKey;
        this.tvCollectionAmountValue = tvCollectionAmountValue;
        this.tvCollectionCountKey = tvCollectionCountKey;
        this.tvCollectionCountValue = tvCollectionCountValue;
        this.tvExpand = tvExpand;
        this.tvOperatingIncomeKey = tvOperatingIncomeKey;
        this.tvOperatingIncomeValue = tvOperatingIncomeValue;
        this.tvRefundAmountKey = tvRefundAmountKey;
        this.tvRefundAmountValue = tvRefundAmountValue;
        this.tvRefundCountKey = tvRefundCountKey;
        this.tvRefundCountValue = tvRefundCountValue;
        this.tvSettlementAmountKey = tvSettlementAmountKey;
        this.tvSettlementAmountValue = tvSettlementAmountValue;
        this.tvUseAmount = tvUseAmount;
        this.tvUseAmountKey = tvUseAmountKey;
        this.viewExpand = viewExpand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to bind, not a copy or a new wrapper.
        return rootView;
    }

    @NonNull
    public static ItemSettleRecordBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned detached
        // and without layout params from a parent.
        AppMethodBeat.i(6555);
        ItemSettleRecordBodyBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(6555);
        return inflate;
    }

    @NonNull
    public static ItemSettleRecordBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(6577);
        // attachToRoot is false even when attaching, so the inflater only uses parent for layout
        // params; the addView below attaches the view and needs parent non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_settle_record_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root rather than on parent, so the lookups search inside the
        // new view even after it was added to parent.
        ItemSettleRecordBodyBinding inflate = bind(root);
        AppMethodBeat.o(6577);
        return inflate;
    }

    @NonNull
    public static ItemSettleRecordBodyBinding bind(@NonNull View rootView) {
        // The same number is passed to i on entry and to o on both exits; the return and the throw
        // each call o first.
        AppMethodBeat.i(6991);
        int id;
        // The labelled block holds the whole lookup chain; id is rewritten before each lookup, so
        // on failure it names the view that was not found.
        missingId:
        {
            id = R.id.amountLine;
            // findChildViewById searches below rootView and returns null when no view has the id,
            // and that null is what each check below tests.
            View amountLine = ViewBindings.findChildViewById(rootView, id);
            if (amountLine != null) {
                id = R.id.flow;
                // The cast runs only on a non-null result; a view with this id but another class
                // throws ClassCastException instead of reaching the missing-id path.
                Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (flow != null) {
                    id = R.id.ivExpand;
                    ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivExpand != null) {
                        id = R.id.ivQuestionOne;
                        ImageView ivQuestionOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivQuestionOne != null) {
                            id = R.id.ivQuestionTwo;
                            ImageView ivQuestionTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivQuestionTwo != null) {
                                id = R.id.layoutSettleRecordBodyExpand;
                                // Located as a plain View and then bound; its own bind runs before
                                // space is looked up, so an exception from it leaves this method
                                // before any later id is checked.
                                View layoutSettleRecordBodyExpand = ViewBindings.findChildViewById(rootView, id);
                                if (layoutSettleRecordBodyExpand != null) {
                                    ItemSettleRecordBodyExpandBinding binding_layoutSettleRecordBodyExpand = ItemSettleRecordBodyExpandBinding.bind(layoutSettleRecordBodyExpand);
                                    id = R.id.space;
                                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (space != null) {
                                        id = R.id.tvCollectDetail;
                                        TextView tvCollectDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCollectDetail != null) {
                                            id = R.id.tvCollectRecord;
                                            TextView tvCollectRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCollectRecord != null) {
                                                id = R.id.tvCollectionAmountKey;
                                                TextView tvCollectionAmountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCollectionAmountKey != null) {
                                                    id = R.id.tvCollectionAmountValue;
                                                    TextView tvCollectionAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCollectionAmountValue != null) {
                                                        id = R.id.tvCollectionCountKey;
                                                        TextView tvCollectionCountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvCollectionCountKey != null) {
                                                            id = R.id.tvCollectionCountValue;
                                                            TextView tvCollectionCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCollectionCountValue != null) {
                                                                id = R.id.tvExpand;
                                                                TextView tvExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvExpand != null) {
                                                                    id = R.id.tvOperatingIncomeKey;
                                                                    TextView tvOperatingIncomeKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvOperatingIncomeKey != null) {
                                                                        id = R.id.tvOperatingIncomeValue;
                                                                        TextView tvOperatingIncomeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvOperatingIncomeValue != null) {
                                                                            id = R.id.tvRefundAmountKey;
                                                                            TextView tvRefundAmountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRefundAmountKey != null) {
                                                                                id = R.id.tvRefundAmountValue;
                                                                                TextView tvRefundAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvRefundAmountValue != null) {
                                                                                    id = R.id.tvRefundCountKey;
                                                                                    TextView tvRefundCountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvRefundCountKey != null) {
                                                                                        id = R.id.tvRefundCountValue;
                                                                                        TextView tvRefundCountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvRefundCountValue != null) {
                                                                                            id = R.id.tvSettlementAmountKey;
                                                                                            TextView tvSettlementAmountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSettlementAmountKey != null) {
                                                                                                id = R.id.tvSettlementAmountValue;
                                                                                                TextView tvSettlementAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSettlementAmountValue != null) {
                                                                                                    id = R.id.tvUseAmount;
                                                                                                    TextView tvUseAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvUseAmount != null) {
                                                                                                        id = R.id.tvUseAmountKey;
                                                                                                        TextView tvUseAmountKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvUseAmountKey != null) {
                                                                                                            id = R.id.viewExpand;
                                                                                                            // viewExpand is, like amountLine, an uncast View and
                                                                                                            // the last id checked, so a layout missing only this
                                                                                                            // view still runs every earlier lookup before
                                                                                                            // failing.
                                                                                                            View viewExpand = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewExpand != null) {
                                                                                                                // Reached only when all twenty-five lookups
                                                                                                                // succeeded; the root cast then requires the
                                                                                                                // layout's root to be a ConstraintLayout, otherwise
                                                                                                                // ClassCastException is thrown here instead of the
                                                                                                                // missing-id exception.
                                                                                                                ItemSettleRecordBodyBinding inflate = new ItemSettleRecordBodyBinding((ConstraintLayout) rootView, amountLine,
                                                                                                                        flow, ivExpand, ivQuestionOne, ivQuestionTwo, binding_layoutSettleRecordBodyExpand,
                                                                                                                        space, tvCollectDetail, tvCollectRecord, tvCollectionAmountKey,
                                                                                                                        tvCollectionAmountValue, tvCollectionCountKey, tvCollectionCountValue,
                                                                                                                        tvExpand, tvOperatingIncomeKey, tvOperatingIncomeValue, tvRefundAmountKey,
                                                                                                                        tvRefundAmountValue, tvRefundCountKey, tvRefundCountValue, tvSettlementAmountKey,
                                                                                                                        tvSettlementAmountValue, tvUseAmount, tvUseAmountKey, viewExpand);
                                                                                                                AppMethodBeat.o(6991);
                                                                                                                return inflate;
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
        // A null lookup falls out of its if and off the end of the labelled block to here. For
        // example, if tvRefundCountKey is absent, id is R.id.tvRefundCountKey, the message ends
        // with its name in package:id/entry form, and the six lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // o is called before the throw so the trace exit matches the entry recorded at the start
        // of bind.
        AppMethodBeat.o(6991);
        throw nullPointerException;
    }
}
