/*
 * Concrete binding for the bank selection layout, mapping its views into a six-slot array. Slots 2
 * to 5 and the root in slot 0 go to the parent's public fields, and slot 1 holds an included
 * toolbar kept private. No variables or expressions exist, so invalidateAll only sets a flag and
 * requests a rebind. executeBindings clears it, after which hasPendingBindings returns false.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBankBaseSelectLayoutBindingImpl extends ActivityBankBaseSelectLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6488);
        sIncludes = null;
        // Views found by id: etSearch at 2, btn_search at 3, swipe_refresh_layout at 4,
        // recycler_view at 5. mapBindings fills slots 0 and 1 from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        AppMethodBeat.o(6488);
    }
    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding toolBarBinding;

    public ActivityBankBaseSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the highest slot plus one; smaller would make bindings[5] go out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6442);
        AppMethodBeat.o(6442);
    }
    private ActivityBankBaseSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; bindings[3] comes first
        // because btnSearch is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        AppMethodBeat.i(6458);
        // -1 sets all bits before invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        // layoutRoot is the parent's field, already set from slot 0, so its tag can be cleared
        // here.
        this.layoutRoot.setTag(null);
        Object containedBinding;
        containedBinding = bindings[1];
        // toolBarBinding stays null when slot 1 holds no view.
        this.toolBarBinding = containedBinding != null ? LayoutToolBarBinding.bind((android.view.View) containedBinding) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6458);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6459);
        // Flags are guarded by this object's lock for cross-thread reads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6459);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind, as no expression updates a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;
}
