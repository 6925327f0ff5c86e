/*
 * Binds the show pay device layout. sViewsWithIds gives five view ids the slots 2 to 6, and
 * mapBindings fills a 7-slot array from the inflated tree. The private constructor passes those
 * views to the base class, wraps slot 1 as a toolbar binding when present and keeps slot 0 as the
 * root LinearLayout. With no variables or observed fields, one dirty bit tracks whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityShowPayDeviceBindingImpl extends ActivityShowPayDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6021);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root LinearLayout and slot 1 is wrapped as the
        // toolbar in the constructor.
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.rg_pay_select_group, 3);
        sViewsWithIds.put(R.id.rb_pay_select_wx, 4);
        sViewsWithIds.put(R.id.rb_pay_select_zfb, 5);
        sViewsWithIds.put(R.id.tv_determine, 6);
        AppMethodBeat.o(6021);
    }

    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityShowPayDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6013);
        AppMethodBeat.o(6013);
    }

    private ActivityShowPayDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is rbPaySelectWx, rbPaySelectZfb, rgPaySelectGroup, tvAmount,
        // tvDetermine. The slots therefore run 4, 5, 3, 2, 6, matching the id registered for each
        // view above.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        AppMethodBeat.i(6016);
        this.mDirtyFlags = -1L;
        // A null slot 1 leaves the toolbar binding null. Otherwise LayoutToolBarBinding.bind wraps
        // that view.
        this.mboundView0 = (bindings[1]) != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the -1L from the line above with bit 0 and requests the first rebind.
        invalidateAll();
        AppMethodBeat.o(6016);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6017);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6017);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones value set during
                // construction.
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
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
