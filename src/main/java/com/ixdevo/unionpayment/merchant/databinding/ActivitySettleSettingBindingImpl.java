/*
 * Fills the ActivitySettleSettingBinding fields from a 7-slot array built by mapBindings. The
 * LinearLayout root sits in slot 0, a toolbar include in slot 1 and five id-registered views in
 * slots 2 to 6. The toolbar slot is wrapped in its own binding, and the root is tagged with this
 * instance. The state is a dirty flag only: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySettleSettingBindingImpl extends ActivitySettleSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6254);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are assigned slots 2 to 6 after the root and the include. For example,
        // cuAllStoreEachSettle takes slot 2 and btnConfirm takes slot 6.
        sViewsWithIds.put(R.id.cuAllStoreEachSettle, 2);
        sViewsWithIds.put(R.id.cuAllStoreBindSettle, 3);
        sViewsWithIds.put(R.id.cuPhoneNum, 4);
        sViewsWithIds.put(R.id.cul_sms_code, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
        AppMethodBeat.o(6254);
    }
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySettleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6247);
        AppMethodBeat.o(6247);
    }
    private ActivitySettleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 6 (the button) comes
        // first, then slots 3, 2, 4 and 5. Swapping the two cuAllStore slots here would silently
        // exchange those rows.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[2]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[5]
            );
        AppMethodBeat.i(6249);
        this.mDirtyFlags = -1L;
        // If the include slot is null, the toolbar binding stays null rather than calling bind on
        // a null view.
        Object temp_boundView0 = bindings[1];
        this.mboundView0 = (temp_boundView0 != null) ?
                             
                             LayoutToolBarBinding.bind((View) temp_boundView0)
                              : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6249);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6252);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6252);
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
        synchronized(this) {
            // No expressions are evaluated. Clearing the flag is enough for hasPendingBindings to
            // report false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
