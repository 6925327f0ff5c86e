/*
 * Concrete binding for the fixed-amount edit screen: mapBindings fills a 6-slot array guided by
 * sViewsWithIds, and the private constructor casts the slots into the parent's fields and wraps
 * slot 1 as a toolbar binding. The layout has no variables or expressions, so the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityQrcodeFixAmountEditBindingImpl extends ActivityQrcodeFixAmountEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6371);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; btn_confirm feeds the
        // btnConfirm field through slot 5.
        sViewsWithIds.put(R.id.cuFixAmount, 2);
        sViewsWithIds.put(R.id.etFixAmtName, 3);
        sViewsWithIds.put(R.id.tvFixAmtNameNum, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        AppMethodBeat.o(6371);
    }
    @Nullable
    @SuppressWarnings("unused")
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityQrcodeFixAmountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the root LinearLayout, 1 for the toolbar include, 2 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6362);
        AppMethodBeat.o(6362);
    }
    private ActivityQrcodeFixAmountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(6365);
        // Null when slot 1 is empty, so a missing include does not fail construction; the field is
        // never read in this class.
        this.mboundView0 = (bindings[1] != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to root for later
        // lookup.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6365);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6367);
        synchronized(this) {
                // Sets the single bit that marks a rebind as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6367);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flag is what makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
