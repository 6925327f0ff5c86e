/*
 * Binds the customer-info dialog: the one mapped id, cancel, takes slot 1 of the array mapBindings
 * fills from the root LinearLayout at slot 0. The private constructor passes that slot to the
 * superclass field. Construction ends in invalidateAll, and since no variable feeds a view,
 * executeBindings only clears mDirtyFlags while setVariable keeps nothing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

/**
* Impl版本，直接实现具体的Binding绑定。
*/
public class DialogCustomerInfoBindingImpl extends DialogCustomerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5737);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is what the constructor casts to TextView for cancel.
        sViewsWithIds.put(R.id.cancel, 1);
        AppMethodBeat.o(5737);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags;



    public  DialogCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5729);
        AppMethodBeat.o(5729);
    }
    private  DialogCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(5730);
        // All bits are set first; invalidateAll narrows them to 0x1.
        mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5730);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5732);
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5732);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id, though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change marks the binding dirty.
        return false;
    }

}
