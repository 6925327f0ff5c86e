/*
 * Data-binding implementation for a layout whose whole tree is a single TextView, with no
 * variables and no observed fields. The constructor maps that view, clears its tag, tags the root
 * and marks the binding dirty. executeBindings only resets the dirty flag, so a rebind writes
 * nothing to the view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutTradeNoMoreBindingImpl extends LayoutTradeNoMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public LayoutTradeNoMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and the private constructor reads the root TextView
        // from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5698);
AppMethodBeat.o(5698);
    }
    private LayoutTradeNoMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(5699);
        this.mDirtyFlags = -1L;

        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
        AppMethodBeat.o(5699);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5701);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5701);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
