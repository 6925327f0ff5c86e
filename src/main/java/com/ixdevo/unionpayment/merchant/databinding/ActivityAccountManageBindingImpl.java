/*
 * Concrete binding for activity_account_manage: mapBindings fills a four-slot array from the root,
 * where slot 0 is the ConstraintLayout root and slots 1 to 3 hold the toolbar, list and TextView
 * passed to the parent constructor. There are no variables or observed fields, so the only state
 * is mDirtyFlags. invalidateAll sets it, executeBindings clears it once requestRebind runs that
 * pass, and hasPendingBindings reads it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(5672);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings[n] casts in the private constructor.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.buttonLoginOutHsyApp, 3);
        AppMethodBeat.o(5672);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3; this() must come first, so tracing starts only after
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5669);
        AppMethodBeat.o(5669);
    }

    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
        );
        AppMethodBeat.i(5670);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings consumed from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag 0x1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(5670);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5671);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5671);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change ever requests a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
