/*
 * Concrete binding for the settlement details layout. A static table assigns each view id a slot
 * from 2 to 26 in the array that mapBindings fills, and the private constructor passes those slots
 * to the parent in its parameter order. The root LinearLayout and the toolbar view take slots 0
 * and 1. No variables or observable fields exist, so invalidateAll sets one dirty bit and requests
 * a rebind, and executeBindings only clears that bit. Matching AppMethodBeat.i and AppMethodBeat.o
 * calls from the Matrix trace library bracket the static setup, the constructors and
 * invalidateAll.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityTradeSettleDetailsListBindingImpl extends ActivityTradeSettleDetailsListBinding  {

    /**
     * Null because no included layout is registered here; the toolbar in slot 1 is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5865);
        sIncludes = null;
        // Each put fixes the slot the constructor must read for that id; for example R.id.otRemark
        // gets 26, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svContent, 2);
        sViewsWithIds.put(R.id.lnSettleDetails, 3);
        sViewsWithIds.put(R.id.ivSettleSuccIcon, 4);
        sViewsWithIds.put(R.id.ivSettleSuccText, 5);
        sViewsWithIds.put(R.id.ivIconRmbSymbol, 6);
        sViewsWithIds.put(R.id.tvSettleAmount1, 7);
        sViewsWithIds.put(R.id.ctProcessLayout, 8);
        sViewsWithIds.put(R.id.lineProcess, 9);
        sViewsWithIds.put(R.id.tvItemKeyProcess, 10);
        sViewsWithIds.put(R.id.ivProcessIcon1, 11);
        sViewsWithIds.put(R.id.liProcessIcon2, 12);
        sViewsWithIds.put(R.id.ivProcessIcon2, 13);
        sViewsWithIds.put(R.id.liProcessIcon3, 14);
        sViewsWithIds.put(R.id.ivProcessIcon3, 15);
        sViewsWithIds.put(R.id.tvProcessTxt1, 16);
        sViewsWithIds.put(R.id.tvProcessTxt2, 17);
        sViewsWithIds.put(R.id.tvProcessTxt3, 18);
        sViewsWithIds.put(R.id.tvProcessTime1, 19);
        sViewsWithIds.put(R.id.tvProcessTime2, 20);
        sViewsWithIds.put(R.id.tvProcessTime3, 21);
        sViewsWithIds.put(R.id.otSettleBank, 22);
        sViewsWithIds.put(R.id.otSettleCard, 23);
        sViewsWithIds.put(R.id.otSettleHolder, 24);
        sViewsWithIds.put(R.id.otRemit, 25);
        sViewsWithIds.put(R.id.otRemark, 26);
        AppMethodBeat.o(5865);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;

    public ActivityTradeSettleDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering indices 0 through 26. It must exceed 26, the highest slot
        // in the table, or otRemark would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5545);
        AppMethodBeat.o(5545);
    }
    private ActivityTradeSettleDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // ctProcessLayout comes first and reads slot 8, the slot that sViewsWithIds gave
        // R.id.ctProcessLayout, while otRemark is twelfth and reads slot 26. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[26]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[25]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[22]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[23]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[24]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(5550);
        // -1L sets every bit, and invalidateAll below then narrows the flags to the single bit in
        // use.
        this.mDirtyFlags = -1L;
        Object childViewObj = bindings[1];
        // A null slot 1 leaves mboundView0 null rather than binding a missing toolbar view, so any
        // use of it must check for null.
        this.mboundView0 = (childViewObj!=null)? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((View) childViewObj) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that it sits in its slot.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(5550);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5552);
        // Takes the same lock as hasPendingBindings and executeBindings, so a flag set here cannot
        // be lost to a concurrent reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5552);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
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
        // With no observable fields there is no case to handle, and returning false tells the
        // parent that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
