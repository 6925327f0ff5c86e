/*
 * Concrete binding for the empty trade-list item that binds no data and keeps only its root
 * FrameLayout. With no id-bearing views the static tables are null, so mapBindings needs a single
 * slot for the root. mDirtyFlags is set by construction and invalidateAll and cleared by
 * executeBindings, which is all hasPendingBindings checks.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutItemTradeListEmpty2BindingImpl extends LayoutItemTradeListEmpty2Binding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state field
    private long mDirtyFlags;

    public LayoutItemTradeListEmpty2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: only the root at index 0, because sViewsWithIds lists no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6559);
        AppMethodBeat.o(6559);
    }

    private LayoutItemTradeListEmpty2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // 0 declares no observable fields, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0
        );
        AppMethodBeat.i(6561);
        // -1L marks everything dirty until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag mapBindings read, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6561);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6562);
        synchronized (this) {
                // The single flag bit in use; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6562);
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
        // No variables exist; any id reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reaches the views; the rebind just clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
