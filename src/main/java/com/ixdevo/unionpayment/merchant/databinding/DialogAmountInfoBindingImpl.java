/*
 * Concrete binding for dialog_amount_info that finds the cancel TextView through mapBindings and
 * keeps a dirty flag for the data binding framework. The public constructor collects a two-slot
 * array: slot 0 holds the root LinearLayout and slot 1 the view mapped from R.id.cancel. The
 * private constructor passes slot 1 to the parent before calling invalidateAll. The layout has no
 * variables or observed fields, so executeBindings only resets the flag that invalidateAll set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogAmountInfoBindingImpl extends DialogAmountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6241);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.cancel maps to slot 1, which is why the constructor reads bindings[1].
        sViewsWithIds.put(R.id.cancel, 1);
        AppMethodBeat.o(6241);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogAmountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root plus one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6230);
        AppMethodBeat.o(6230);
    }
    private DialogAmountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(6231);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind; hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
        AppMethodBeat.o(6231);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6238);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6238);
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
        // Returns false for every change, since no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as hasPendingBindings and invalidateAll, so a concurrent check sees
        // either the old flag or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
