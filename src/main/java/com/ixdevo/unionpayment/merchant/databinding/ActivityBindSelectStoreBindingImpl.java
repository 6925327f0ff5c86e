/*
 * Concrete binding for the store-selection layout. Through ViewDataBinding.mapBindings it fills a
 * six-entry array: slot 0 holds the root LinearLayout, slot 1 an optional toolbar view, and slots
 * 2 to 5 the views listed in sViewsWithIds. The private constructor casts slots 2 to 5 into the
 * parent's fields, wraps slot 1 in a LayoutToolBarBinding when present, and keeps slot 0 as the
 * root. No variables or fields are observed, so one dirty bit is set by invalidateAll and cleared
 * by executeBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public class ActivityBindSelectStoreBindingImpl extends ActivityBindSelectStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Null when no toolbar view was found in slot 1.
     */
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Bit 0 marks a pending rebind, and it is touched only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(5830);
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 2 because 0 is the root and 1 is the toolbar. For example,
        // R.id.btn_confirm goes to slot 5, which becomes btnConfirm.
        sparseIntArray.put(R.id.cuDeviceName, 2);
        sparseIntArray.put(R.id.CuStoreSelect, 3);
        sparseIntArray.put(R.id.CuCashSiteSel, 4);
        sparseIntArray.put(R.id.btn_confirm, 5);
        AppMethodBeat.o(5830);
    }

    public ActivityBindSelectStoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: root, toolbar, and the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5822);
        AppMethodBeat.o(5822);
    }

    private ActivityBindSelectStoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 4 gives CuCashSiteSel, 3 gives
        // CuStoreSelect, 5 gives btnConfirm and 2 gives cuDeviceName.
        super(dataBindingComponent, view, 0, (CustomUniversalLayout) bindings[4], (CustomUniversalLayout) bindings[3], (Button) bindings[5], (CustomUniversalLayout) bindings[2]);
        AppMethodBeat.i(5825);
        this.mDirtyFlags = -1L;
        Object toolBarView = bindings[1];
        // The null check keeps LayoutToolBarBinding.bind from being called without a view.
        this.mboundView0 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        // Clears the root's plain tag so that setRootTag can store this binding on view.
        linearLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 above with 1 and requests the first rebind.
        invalidateAll();
        AppMethodBeat.o(5825);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(5827);
        synchronized (this) {
            // Plain assignment is enough because bit 0 is the only flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(5827);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them.
        return true;
    }
}
