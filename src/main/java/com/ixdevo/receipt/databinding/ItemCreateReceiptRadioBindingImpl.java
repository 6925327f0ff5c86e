/*
 * Concrete binding for the radio item layout. The static table places five child ids in slots 1 to
 * 5, and mapBindings collects the root and those views into a six-entry array. The private
 * constructor passes them to the superclass in its parameter order. With no variables or observed
 * fields, executeBindings writes no view values and only clears the dirty flag that invalidateAll
 * sets.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ItemCreateReceiptRadioBindingImpl extends ItemCreateReceiptRadioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48420);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide the bindings index the constructor reads; for example,
        // btnModify at slot 3 is read as bindings[3].
        sViewsWithIds.put(R.id.clBaseContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnModify, 3);
        sViewsWithIds.put(R.id.etReceiptContent, 4);
        sViewsWithIds.put(R.id.receiptMenu, 5);
        AppMethodBeat.o(48420);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreateReceiptRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48402);
        AppMethodBeat.o(48402);
    }
    private ItemCreateReceiptRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. Slots 3, 1, 4, 5 and 2 go to
        // btnModify, clBaseContainer, etReceiptContent, receiptMenu and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.ixdevo.receipt.view.ReceiptRemarkMenuView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(48406);
        // invalidateAll replaces this at once with 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48406);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48414);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48414);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
