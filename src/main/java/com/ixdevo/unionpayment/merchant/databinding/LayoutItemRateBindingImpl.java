/*
 * Concrete rate-item binding that only resolves views and binds no data. Four id-bearing views get
 * slots 1 to 4 and the root sits at slot 0; mapBindings fills a five-slot array and the private
 * constructor hands the slots to LayoutItemRateBinding. mDirtyFlags is the only state, set by
 * construction and invalidateAll and cleared by executeBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class LayoutItemRateBindingImpl extends LayoutItemRateBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6180);
        sIncludes = null;
        // Slot numbers come from this table, not from the superclass's parameter order: tvRate is
        // slot 1 but the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRate, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.tvOldRate, 3);
        sViewsWithIds.put(R.id.tvDiscountRate, 4);
        AppMethodBeat.o(6180);
    }

    // state field
    private long mDirtyFlags;

    public LayoutItemRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6148);
        AppMethodBeat.o(6148);
    }

    private LayoutItemRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // bindings[0] is the root and becomes itemContainer, so no separate root reference is kept
        // in this class.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[4],
                (com.ixdevo.unionpayment.merchant.widget.text.DrawLineTextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        AppMethodBeat.i(6164);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6164);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6168);
        synchronized (this) {
                // Bit 0x1 is the only flag in use; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6168);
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
        // There are no variables; every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to views; clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
