/*
 * Holds the views of a screen whose root LinearLayout contains one RecyclerView and has no bound
 * variables. The static block maps the RecyclerView's id to slot 1. The public constructor has
 * mapBindings fill a two-slot array, and the private constructor passes slot 1 to the superclass
 * and keeps slot 0 as the root. A dirty flag, read and written under the instance lock, records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityDevListForBindSelectBindingImpl extends ActivityDevListForBindSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6165);
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot 0 belongs to the root, so the RecyclerView
        // takes slot 1 and the array size passed below must stay 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        AppMethodBeat.o(6165);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDevListForBindSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6150);
        AppMethodBeat.o(6150);
    }
    private ActivityDevListForBindSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        AppMethodBeat.i(6151);
        // Overwritten moments later when invalidateAll sets the single dirty bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6151);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6152);
        synchronized(this) {
                // One bit marks the whole binding dirty; requestRebind then schedules a pass that
                // ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6152);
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
        // Accepts any variable id and value without storing either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
