/*
 * Concrete binding for layout_receipt_detail that only wires up views. mapBindings fills a 25-slot
 * array, with the root LinearLayout in slot 0 and the 24 views listed in sViewsWithIds in slots 1
 * to 24, and the constructor hands those slots to LayoutReceiptDetailBinding. There are no binding
 * variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle runs but
 * changes no view content.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class LayoutReceiptDetailBindingImpl extends LayoutReceiptDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48844);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the bindings slot the constructor later reads, so an entry here and the
        // matching bindings index below must change together; for example, R.id.cuCollectAmount
        // goes to slot 8, which is passed as the first view argument.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvReceiptName, 2);
        sViewsWithIds.put(R.id.tvReceiptId, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.layoutExpand, 5);
        sViewsWithIds.put(R.id.cuCreateTime, 6);
        sViewsWithIds.put(R.id.cuReceiptType, 7);
        sViewsWithIds.put(R.id.cuCollectAmount, 8);
        sViewsWithIds.put(R.id.cuCollectEffectiveTime, 9);
        sViewsWithIds.put(R.id.cuReceiptCountUpperLimit, 10);
        sViewsWithIds.put(R.id.cuPaymentDevice, 11);
        sViewsWithIds.put(R.id.remarkList, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tvTodayCollectAmountKey, 14);
        sViewsWithIds.put(R.id.tvTitleCollectAmount, 15);
        sViewsWithIds.put(R.id.tvTodayRefundAmountKey, 16);
        sViewsWithIds.put(R.id.tvTitleRefundAmount, 17);
        sViewsWithIds.put(R.id.tvAccumulateAmountKey, 18);
        sViewsWithIds.put(R.id.tvAccumulateAmount, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tvAccumulateCollectAmountKey, 21);
        sViewsWithIds.put(R.id.tvAccumulateCollectCount, 22);
        sViewsWithIds.put(R.id.tvAccumulateRefundAmountKey, 23);
        sViewsWithIds.put(R.id.tvAccumulateRefundCount, 24);
        AppMethodBeat.o(48844);
    }
    /**
     * A single dirty bit, 0x1, means invalidate all; there are no per-variable bits.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48839);
        AppMethodBeat.o(48839);
    }
    private LayoutReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[8]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[9]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[6]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[11]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[10]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        AppMethodBeat.i(48840);
        // All bits are set until invalidateAll below narrows them to 0x1, so hasPendingBindings
        // reports true from construction onward.
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout's root LinearLayout, kept here rather than in the superclass; its
        // binding tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48840);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48841);
        synchronized(this) {
                // The value 0x1 only marks a pending pass; since executeBindings writes no views,
                // invalidating has no visible effect beyond scheduling that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48841);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, and this returns true for any id without storing the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
