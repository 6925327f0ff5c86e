/*
 * Concrete binding for the new-password layout. Its constructor locates every view once through
 * mapBindings, binds the toolbar view when one is present, and keeps a one-bit dirty mask that
 * drives the rebind cycle. Construction ends with invalidateAll, which sets the mask and schedules
 * executeBindings through requestRebind. executeBindings clears the mask and evaluates nothing, so
 * hasPendingBindings is true only while the mask is non-zero. setVariable and onFieldChange store
 * nothing. The paired AppMethodBeat i/o calls mark method entry and exit for the Matrix tracer.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityFindMcmPwdInputNewPwdBindingImpl extends ActivityFindMcmPwdInputNewPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6081);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each view that has an id its slot in the array mapBindings returns. Slot 0 holds
        // the root LinearLayout and slot 1 the toolbar view.
        sViewsWithIds.put(R.id.tvMcmPwdHint, 2);
        sViewsWithIds.put(R.id.pointPwdEdit, 3);
        sViewsWithIds.put(R.id.buttonConfirm, 4);
        AppMethodBeat.o(6081);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;

    public ActivityFindMcmPwdInputNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6072);
        AppMethodBeat.o(6072);
    }
    private ActivityFindMcmPwdInputNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The views in slots 4, 3 and
        // 2 go to the parent in its parameter order: button, password field, hint.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.edit.PointPwdEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(6075);
        this.mDirtyFlags = -1L;
        Object temp1 = bindings[1];
        // When slot 1 is empty, mboundView0 is left null and nothing is cast or bound.
        this.mboundView0 = (temp1 != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp1) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then stores this binding on root,
        // so a later bind on the same view can return it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6075);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6076);
        synchronized(this) {
                // Assigns the mask rather than ORing into it. Because 0x1 is the only flag, the
                // mask becomes 0x1 from any prior value, including the -1 set in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6076);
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
            // There are no expressions to evaluate, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
