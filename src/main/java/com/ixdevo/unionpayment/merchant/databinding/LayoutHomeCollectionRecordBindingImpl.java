/*
 * Implements the collection-record binding for a layout with a ConstraintLayout root, four child
 * views and no variables or expressions. The constructor gathers the views into a slot array
 * through mapBindings, passes them to the superclass, then calls invalidateAll. executeBindings
 * only clears the dirty flag that hasPendingBindings reads.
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

public class LayoutHomeCollectionRecordBindingImpl extends LayoutHomeCollectionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6184);
        sIncludes = null;
        // Gives each child id a slot. Slot 0 is the root, which is why mapBindings below is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.rvRealtime, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        AppMethodBeat.o(6184);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutHomeCollectionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6174);
        AppMethodBeat.o(6174);
    }
    private LayoutHomeCollectionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 3 goes to rvRealtime, 4
        // to tvEmpty, 1 to tvTitle and 2 to viewDivider.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        AppMethodBeat.i(6176);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6176);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6178);
        synchronized(this) {
                // Marks the single dirty bit so that requestRebind leads to executeBindings, which
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6178);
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
     * Starts with all bits set, so the binding reports pending work until it first executes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
