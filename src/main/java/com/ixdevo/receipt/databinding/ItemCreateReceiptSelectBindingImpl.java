/*
 * Concrete binding for the select item layout. Five child ids are assigned slots 1 to 5, and
 * mapBindings gathers the root and those views into a six-entry array. The private constructor
 * hands them to the superclass in its parameter order. There are no variables or observed fields,
 * so executeBindings sets no view values and only resets the dirty flag raised by invalidateAll.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ItemCreateReceiptSelectBindingImpl extends ItemCreateReceiptSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48472);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot chosen here is the bindings index the constructor reads; for example,
        // rvItemList at slot 4 is read as bindings[4].
        sViewsWithIds.put(R.id.clBaseContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnModify, 3);
        sViewsWithIds.put(R.id.rvItemList, 4);
        sViewsWithIds.put(R.id.receiptMenu, 5);
        AppMethodBeat.o(48472);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreateReceiptSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root at slot 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48460);
        AppMethodBeat.o(48460);
    }
    private ItemCreateReceiptSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass order. Slots 3, 1, 5, 4 and 2 become btnModify,
        // clBaseContainer, receiptMenu, rvItemList and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixdevo.receipt.view.ReceiptRemarkMenuView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(48469);
        // invalidateAll immediately replaces this with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48469);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48471);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48471);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here schedules a rebind.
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
