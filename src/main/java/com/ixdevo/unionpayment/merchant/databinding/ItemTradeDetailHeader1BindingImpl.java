/*
 * Implements the header-1 binding with no variables or observable fields, tracked by one dirty
 * bit. Construction maps the layout into a single-slot array, stores slot 0 as the TextView, tags
 * the root and calls invalidateAll, which sets the bit and schedules a rebind. When that pass
 * runs, executeBindings only resets the flag, because no view depends on an expression.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemTradeDetailHeader1BindingImpl extends ItemTradeDetailHeader1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags and no id-only views in this layout, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTradeDetailHeader1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5666);
        AppMethodBeat.o(5666);
    }
    private ItemTradeDetailHeader1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        AppMethodBeat.i(5667);
        // Starts fully dirty; the invalidateAll call below then leaves just bit 0x1 set.
        this.mDirtyFlags = -1L;

        // Clears the layout tag that mapBindings used to locate this view.
        this.textView.setTag(null);

        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5667);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5668);
        synchronized(this) {
                // Sets the single flag, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5668);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole binding pass, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
