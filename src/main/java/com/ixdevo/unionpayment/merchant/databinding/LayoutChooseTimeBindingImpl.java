/*
 * Wires a data-binding view holder for a layout with a ConstraintLayout root, one Button and three
 * TextViews, and no variables or expressions. The public constructor gathers the views into a slot
 * array through mapBindings and hands slots 1 to 4 to the superclass. It then calls invalidateAll
 * so that a rebind is requested. Because nothing is bound, executeBindings only clears the dirty
 * flag that hasPendingBindings reports.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class LayoutChooseTimeBindingImpl extends LayoutChooseTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6472);
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings builds. Slot 0 is left
        // for the root, so the size of 5 passed below covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_value, 1);
        sViewsWithIds.put(R.id.tv_to, 2);
        sViewsWithIds.put(R.id.tv_end_value, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        AppMethodBeat.o(6472);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6443);
        AppMethodBeat.o(6443);
    }
    private LayoutChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(6456);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6456);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6457);
        synchronized(this) {
                // Setting bit 0 marks the only flag as dirty. requestRebind then schedules
                // executeBindings, which clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6457);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
