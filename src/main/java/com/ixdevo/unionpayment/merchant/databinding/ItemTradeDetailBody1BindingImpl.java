/*
 * Implements the body-1 binding for a layout that has no variables and no observable fields, so
 * its only state is one dirty bit. The public constructor maps the layout into a one-slot array
 * whose slot 0 is the TextView, then the private constructor stores it, marks everything dirty and
 * requests a rebind. executeBindings has no expressions to apply and only clears the flag.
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

public class ItemTradeDetailBody1BindingImpl extends ItemTradeDetailBody1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are mapped by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTradeDetailBody1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5969);
        AppMethodBeat.o(5969);
    }
    private ItemTradeDetailBody1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        AppMethodBeat.i(5970);
        // All bits are set first; invalidateAll then narrows this to the single bit 0x1.
        this.mDirtyFlags = -1L;

        // Removes the tag the layout gave this view, which mapBindings used to find it.
        this.textView.setTag(null);

        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5970);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5974);
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5974);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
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
        // The switch is empty because there are no observable fields, so field changes always
        // return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
