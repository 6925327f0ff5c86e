/*
 * Binds the home statistics layout to typed view references and binds no data. The static table
 * gives each of twelve id-bearing views a slot, mapBindings fills a thirteen-slot array from the
 * inflated tree, and the private constructor casts those slots into the superclass's view fields.
 * mDirtyFlags is the only state: construction and invalidateAll set it, requestRebind schedules
 * executeBindings, and executeBindings clears it, so hasPendingBindings is true only between those
 * calls.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class LayoutHomeStatisticsBindingImpl extends LayoutHomeStatisticsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * numbers run from 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket each block to record entry and exit for the
        // Matrix tracer.
        AppMethodBeat.i(5911);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tvDateRange, 2);
        sViewsWithIds.put(R.id.ivDateQues, 3);
        sViewsWithIds.put(R.id.tvTodayAmountKey, 4);
        sViewsWithIds.put(R.id.ivTradeQues, 5);
        sViewsWithIds.put(R.id.toTradeList, 6);
        sViewsWithIds.put(R.id.tvTodayAmount, 7);
        sViewsWithIds.put(R.id.tvTodayCountKey, 8);
        sViewsWithIds.put(R.id.tvTodayCount, 9);
        sViewsWithIds.put(R.id.ivNumQues, 10);
        sViewsWithIds.put(R.id.tvTodayNumKey, 11);
        sViewsWithIds.put(R.id.tvTodayNum, 12);
        AppMethodBeat.o(5911);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // state field
    private long mDirtyFlags;

    public LayoutHomeStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, the root at 0 plus the twelve mapped ids; for example
        // R.id.tvTodayAmount lands in slot 7, which the private constructor casts to
        // RiseNumberTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5868);
        AppMethodBeat.o(5868);
    }

    private LayoutHomeStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order; the 0 declares no
        // observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[5],
                (android.view.View) bindings[6],
                (android.widget.TextView) bindings[2],
                (com.ixdevo.unionpayment.merchant.widget.text.RiseNumberTextView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[11]);
        AppMethodBeat.i(5887);
        // -1L marks everything dirty until invalidateAll below narrows it to the single bit in
        // use.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings has just read from the root, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5887);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5888);
        synchronized (this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5888);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is the whole rebind and makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
