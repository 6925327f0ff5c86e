/*
 * Binds the billing-cycle check dialog: a static table assigns five view ids to slots 1 to 5 of
 * the array that mapBindings fills from the root, and slot 0 holds the root ConstraintLayout. The
 * public constructor scans the view tree into that six-slot array, and the private one hands each
 * slot to a superclass field before marking the binding dirty. No values are bound, so
 * executeBindings only clears mDirtyFlags and setVariable stores nothing.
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
public class DialogBillingCycleCheckBindingImpl extends DialogBillingCycleCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5786);
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; for example,
        // tvCancel goes to slot 4, which becomes the first Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTips1, 2);
        sViewsWithIds.put(R.id.tvTips2, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        AppMethodBeat.o(5786);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Pending-change bits, read and written only under synchronized(this); only 0x1 is ever set.
     */
    private long mDirtyFlags;



    public  DialogBillingCycleCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5783);
        AppMethodBeat.o(5783);
    }
    private  DialogBillingCycleCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(5784);
        // All bits are set until invalidateAll below narrows them to 0x1.
        mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5784);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5785);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5785);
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
        // Nothing is pushed into views, so clearing the flags is the whole pass and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Reports every id as handled, whatever the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
