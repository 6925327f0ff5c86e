/*
 * Concrete binding for the cashier password-change layout. One pass of mapBindings fills eight
 * slots, and the constructor hands five of them to the base class. It keeps the root LinearLayout
 * and wraps two optional included layouts, a toolbar and a divider line, in their own bindings. No
 * variables or observable fields exist, so the dirty flag is the only state. invalidateAll sets
 * that flag and executeBindings clears it, each under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityModifyCashierPwdBindingImpl extends ActivityModifyCashierPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6912);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from view ids. Slots 0 to 2 hold the root, the toolbar include and the
        // divider include, which the constructor reads by index.
        sViewsWithIds.put(R.id.cuOldMcmPwd, 3);
        sViewsWithIds.put(R.id.cuNewMcmPwd, 4);
        sViewsWithIds.put(R.id.cuCfmMcmPwd, 5);
        sViewsWithIds.put(R.id.buttonConfirm, 6);
        sViewsWithIds.put(R.id.cuForgetPwd, 7);
        AppMethodBeat.o(6912);
    }
    /**
     * Nonzero while a rebind is outstanding.
     */
    private long mDirtyFlags;
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView02;

    public ActivityModifyCashierPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7 for cuForgetPwd, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6574);
        AppMethodBeat.o(6574);
    }
    private ActivityModifyCashierPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            );
        AppMethodBeat.i(6894);
        // Every bit is set so the object is dirty from the start; invalidateAll below then reduces
        // the flag to bit 0.
        this.mDirtyFlags = -1L;
        Object temp_mboundView0root = bindings[1];
        // Null when slot 1 has no toolbar include view.
        this.mboundView0 = (temp_mboundView0root != null)?com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp_mboundView0root):null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below stores this binding on the root instead.
        this.mboundView01.setTag(null);
        Object temp_mboundView02 = bindings[2];
        // The divider include in slot 2 follows the same rule and leaves this field null when it
        // is absent.
        this.mboundView02 = (temp_mboundView02 != null)?LayoutDefaultDivideLineBinding.bind((android.view.View) temp_mboundView02):null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6894);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6900);
        synchronized(this) {
                // Only bit 0 is used. For example, a value of 1 here makes hasPendingBindings
                // return true until executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6900);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the only effect is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
}
