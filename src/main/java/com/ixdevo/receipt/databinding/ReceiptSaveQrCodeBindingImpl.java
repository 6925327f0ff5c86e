/*
 * Concrete binding for a layout with no variables or expressions. A static table gives six child
 * view ids slots 1 to 6. mapBindings fills a seven-slot array with the root in slot 0, and the
 * private constructor hands those slots to the parent's fields. The only state is mDirtyFlags. It
 * is set at construction and by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, and no view value is ever written. AppMethodBeat.i and AppMethodBeat.o calls
 * use the same id to mark each method's entry and exit for tracing.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ReceiptSaveQrCodeBindingImpl extends ReceiptSaveQrCodeBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48988);
        sIncludes = null;
        // Slot numbers here must match the bindings indices in the private constructor. For
        // example, R.id.ivSaveIconAli maps to 6, and bindings[6] becomes ivSaveIconAli.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiptName, 1);
        sViewsWithIds.put(R.id.merchantName, 2);
        sViewsWithIds.put(R.id.ivToSaveQrCode, 3);
        sViewsWithIds.put(R.id.tvSaveQrCodeNumber, 4);
        sViewsWithIds.put(R.id.ivSaveIconWx, 5);
        sViewsWithIds.put(R.id.ivSaveIconAli, 6);
        AppMethodBeat.o(48988);
    }

    public ReceiptSaveQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers the root in slot 0 plus the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48984);
        AppMethodBeat.o(48984);
    }
    private ReceiptSaveQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 6 is
        // passed before slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(48985);
        // Setting all bits marks every binding as pending before invalidateAll narrows the flags
        // to 0x1.
        mDirtyFlags = -1L;
        // Clears the root's layout tag after mapBindings has used it, then setRootTag stores this
        // binding on the root.
        this.ctToSaveQrCode.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48985);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48986);
        try {
            // Locking on this keeps the write from racing with executeBindings clearing the same
            // field. requestRebind runs outside the lock.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            // Records the method exit before rethrowing, so the trace still pairs entry and exit
            // if the lock block fails.
            AppMethodBeat.o(48986);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(48986);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; no view is updated.
        mDirtyFlags = 0;
    }
    }
    /**
     * Bit set of pending work, where 0 means nothing is pending.
     */
    private  long mDirtyFlags;
}
