/*
 * Concrete binding for fragment_settle_center, which has no variables or observable fields. It
 * maps the inflated views into an array, hands them to the base constructor, and tracks only
 * whether a rebind is pending. mDirtyFlags is its sole state and is read and written under the
 * instance lock. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class FragmentSettleCenterBindingImpl extends FragmentSettleCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(6087);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTimeKey, 1);
        sViewsWithIds.put(R.id.tvTimeValue, 2);
        sViewsWithIds.put(R.id.tvMoneyKey, 3);
        sViewsWithIds.put(R.id.tvMoneyValue, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        AppMethodBeat.o(6087);
    }

    public FragmentSettleCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five ids at indexes 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6054);
        AppMethodBeat.o(6054);
    }

    private FragmentSettleCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the array: slot 5 is recycler_view, 0
        // the root, 3 and 4 the money views, 1 and 2 the time views.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        AppMethodBeat.i(6082);
        // Starting at -1 marks the binding as pending from construction, before invalidateAll
        // narrows the flags to 1.
        this.mDirtyFlags = -1;
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6082);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6083);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(6083);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
