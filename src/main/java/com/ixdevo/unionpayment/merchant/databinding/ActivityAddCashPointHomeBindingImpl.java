/*
 * Concrete binding for the cash-point home layout, with no variables and no observed fields. The
 * static block assigns slots 2 to 9 of the ten-slot array that mapBindings fills. Slot 0 is the
 * root LinearLayout. Slot 1 is the optional toolbar view, which the constructor wraps in a
 * LayoutToolBarBinding only when it is present. Binding work is limited to one dirty bit, set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddCashPointHomeBindingImpl extends ActivityAddCashPointHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6626);
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes a view's slot; for example, R.id.btn_submit at 8 is cast to the btnSubmit
        // LinearLayout. Changing an index here requires the matching change to the constructor's
        // cast.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.searchAction, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.contentEmpty, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        AppMethodBeat.o(6626);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView01;

    // dirty flag
    private  long mDirtyFlags;

    public ActivityAddCashPointHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the toolbar and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6623);
        AppMethodBeat.o(6623);
    }
    private ActivityAddCashPointHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slot numbers jump: 8,
        // 7, 6, 5, 4, 3, 2, then 9 for tvSubmit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(6624);
        // Every bit stays set until invalidateAll below narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        Object toolBarView = bindings[1];
        // The toolbar binding is created only when slot 1 holds a view; otherwise it is null.
        this.mboundView01 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6624);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6625);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row lead to one pass.
        requestRebind();
        AppMethodBeat.o(6625);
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
        // The local field count is 0, so no id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so clearing the single flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
