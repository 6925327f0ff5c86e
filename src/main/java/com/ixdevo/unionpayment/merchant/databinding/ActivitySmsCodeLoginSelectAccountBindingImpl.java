/*
 * Concrete binding for the account-selection screen: it maps a four-slot view tree, passes the
 * button, list and refresh layout to the parent and keeps the LinearLayout root. With no
 * variables, expressions or observed fields, its only state is mDirtyFlags, which invalidateAll
 * sets to 0x1 and executeBindings clears. hasPendingBindings reports whether that mask is
 * non-zero.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySmsCodeLoginSelectAccountBindingImpl extends ActivitySmsCodeLoginSelectAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5886);
        // No include tags in this layout, so there is no nested binding to map.
        sIncludes = null;
        // Ids map to slots 1 through 3; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btDoConfirm, 3);
        AppMethodBeat.o(5886);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsCodeLoginSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5854);
        AppMethodBeat.o(5854);
    }
    private ActivitySmsCodeLoginSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(5860);
        // Replaces the initializer's all-ones value; invalidateAll then narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5860);
    }

    @Override
    public void invalidateAll() {
        try  {
            AppMethodBeat.i(5884);
            synchronized(this) {
                    // 0x1 is the only flag and means a full rebind is due.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(5884);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Non-zero only between invalidateAll and the next executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the mask is the whole pass, since no view here takes a bound value.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
