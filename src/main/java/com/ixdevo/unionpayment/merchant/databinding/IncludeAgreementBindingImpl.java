/*
 * Implements the include_agreement binding, a layout with no variables. Its only state is one
 * dirty flag, which says whether a rebind is pending. The public constructor resolves three views
 * into an array and passes them to the private one, which stores them and marks everything dirty.
 * invalidateAll then requests a rebind, and executeBindings later clears the flag, which is the
 * state that hasPendingBindings reports.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class IncludeAgreementBindingImpl extends IncludeAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the two children take slots 1 and 2.
        AppMethodBeat.i(5984);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxAgreement, 1);
        sViewsWithIds.put(R.id.tvAgreement, 2);
        AppMethodBeat.o(5984);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the slot array, meaning the root plus the two mapped children. The
        // trace calls come after this line because the delegating this call has to be the first
        // statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5968);
        AppMethodBeat.o(5968);
    }
    private IncludeAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(5971);
        // All bits are set first, and invalidateAll then narrows the flag to bit 0, so the flag is
        // non-zero from construction until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has matched it; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5971);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5975);
        synchronized(this) {
                // Only bit 0 is used, so any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5975);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work here, so hasPendingBindings returns false after
            // this call until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
