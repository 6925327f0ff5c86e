/*
 * Concrete binding for item_create_receipt_text that finds its views once and has no variables or
 * expressions to apply. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor takes the typed views out of those slots and hands them to
 * the parent class. Dirty flags still go through the usual cycle: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears it. Each AppMethodBeat.i call is matched by an o
 * call with the same argument.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ItemCreateReceiptTextBindingImpl extends ItemCreateReceiptTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48510);
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 5 and mapBindings
        // is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBaseContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnModify, 3);
        sViewsWithIds.put(R.id.etReceiptContent, 4);
        sViewsWithIds.put(R.id.receiptMenu, 5);
        AppMethodBeat.o(48510);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreateReceiptTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in slot order; the result has to
        // exist before the private constructor runs, which is why this constructor delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48503);
        AppMethodBeat.o(48503);
    }
    private ItemCreateReceiptTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must match sViewsWithIds, for example btnModify was registered at 3 so it
        // is read from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.ixdevo.receipt.view.ReceiptRemarkMenuView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(48505);
        // Starts with every bit set; invalidateAll below narrows it to the single bit 0x1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root view, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48505);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48507);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48507);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and the value is
        // not stored.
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
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;
}
