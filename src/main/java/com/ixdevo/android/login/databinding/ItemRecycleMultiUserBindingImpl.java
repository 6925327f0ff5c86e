/*
 * Concrete binding for item_recycle_multi_user: it locates the root ConstraintLayout and the
 * tvUser TextView in a freshly inflated tree, passes the text view to the base class and keeps a
 * dirty flag that the binding library polls. The layout declares no variables or observed fields,
 * so a binding pass only clears the flag and never writes to a view. Every flag access locks on
 * this object.
 */
package com.ixdevo.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class ItemRecycleMultiUserBindingImpl extends ItemRecycleMultiUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(107967);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the text view's id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_user, 1);
        AppMethodBeat.o(107967);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecycleMultiUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes that array for the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(107952);
        AppMethodBeat.o(107952);
    }
    private ItemRecycleMultiUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(107954);
        // Nonzero from the start, so the binding already counts as pending; invalidateAll below
        // then sets it to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(107954);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(107957);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            // The exit mark is repeated here before rethrowing so the entry mark at the top of the
            // method is always paired with an exit, even when the block fails.
            AppMethodBeat.o(107957);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(107957);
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
        // Clearing under the same lock as invalidateAll makes hasPendingBindings report false
        // until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
