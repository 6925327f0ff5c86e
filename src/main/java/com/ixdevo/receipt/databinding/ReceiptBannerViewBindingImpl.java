/*
 * Binds the receipt banner layout by turning its inflated view tree into an eleven-slot array and
 * casting the slots into the parent's ten view fields. sViewsWithIds gives each id a slot, with
 * slot 0 kept for the root ConstraintLayout. The private constructor finishes setup by tagging the
 * root and forcing a rebind. The layout has no variables, so the dirty flag only records whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ReceiptBannerViewBindingImpl extends ReceiptBannerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(48925);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 10, so the array passed to mapBindings needs 11 entries:
        // these ten plus the root.
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvNewMark, 4);
        sViewsWithIds.put(R.id.dailyLayout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvDailyAmountTitle, 7);
        sViewsWithIds.put(R.id.tvDailyAmountMoney, 8);
        sViewsWithIds.put(R.id.tvDailyCountTitle, 9);
        sViewsWithIds.put(R.id.tvDailyCount, 10);
        AppMethodBeat.o(48925);
    }

    public ReceiptBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must stay in step with the highest slot above plus one, or mapBindings has
        // no room for tvDailyCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48912);
        AppMethodBeat.o(48912);
    }

    private ReceiptBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of order. For example,
        // dailyLayout comes from slot 5, ivBanner from 1, line from 6, and tvTitle from slot 2,
        // last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(48917);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the mapping is done, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48917);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48919);
        synchronized(this) {
            // Only bit 0 is used. hasPendingBindings stays true until executeBindings resets the
            // flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48919);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
