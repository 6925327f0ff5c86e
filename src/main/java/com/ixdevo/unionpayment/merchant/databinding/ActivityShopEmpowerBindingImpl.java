/*
 * Binds the shop empower layout. sViewsWithIds gives view ids the slots 2 to 10, and mapBindings
 * fills an 11-slot array from the inflated tree. The private constructor passes those views to the
 * base class, wraps slot 1 as a toolbar binding and keeps slot 0 as the root LinearLayout. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityShopEmpowerBindingImpl extends ActivityShopEmpowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6631);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here because the constructor wraps it with LayoutToolBarBinding.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.tvPermTipText, 3);
        sViewsWithIds.put(R.id.tvPermissions, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btSaveChange, 6);
        sViewsWithIds.put(R.id.ivEmpty, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.groupEmpty, 9);
        sViewsWithIds.put(R.id.groupContent, 10);
        AppMethodBeat.o(6631);
    }

    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityShopEmpowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are index 0 for the root, index 1 for the toolbar and indexes 2 through 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6614);
        AppMethodBeat.o(6614);
    }

    private ActivityShopEmpowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order. btSaveChange comes first and is
        // bindings[6], because R.id.btSaveChange was given slot 6 above. swipeRefreshLayout comes
        // sixth and is bindings[2].
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        AppMethodBeat.i(6615);
        this.mDirtyFlags = -1L;
        // If mapBindings leaves slot 1 null, the toolbar binding stays null, which is why
        // mboundView0 is @Nullable. Otherwise LayoutToolBarBinding.bind wraps that view.
        this.mboundView0 = (bindings[1]) != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with the pending flag set so that the first rebind runs. The -1L written just
        // above is narrowed here to bit 0.
        invalidateAll();
        AppMethodBeat.o(6615);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6617);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6617);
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
        // Returns false for every field id, because the base was told there are 0 local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the only flag. With no bound expressions, nothing else on screen changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
