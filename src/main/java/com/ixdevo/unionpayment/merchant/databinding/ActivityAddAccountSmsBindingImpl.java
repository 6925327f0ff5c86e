/*
 * Concrete binding for the SMS add-account layout. It carries one included agreement binding and
 * forwards lifecycle, invalidation and execution to it. mapBindings fills seven slots: the root at
 * 0, a toolbar view at 1, the agreement include at 2, and four id-mapped views at 3 to 6. Dirty
 * state uses two bits: invalidateAll sets 0x2, and a change reported by the included binding sets
 * 0x1. executeBindings clears both and runs the included binding's pending work. As a result,
 * hasPendingBindings is true while either this object or the included binding still has work left.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddAccountSmsBindingImpl extends ActivityAddAccountSmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5769);
        // The IncludedLayouts is sized 7 to match the slot count given to mapBindings. The include
        // named include_agreement sits inside the root (index 0) and lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"include_agreement"}
            , new int[] {2}
            , new int[] {R.layout.include_agreement});
        // Slots 3 to 6 line up with the constructor's casts. Slot 1 is not mapped here, so the
        // constructor treats it as possibly null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cul_phone, 3);
        sViewsWithIds.put(R.id.cul_sms_code, 4);
        sViewsWithIds.put(R.id.tvSmsLogin, 5);
        sViewsWithIds.put(R.id.btnDoLogin, 6);
        AppMethodBeat.o(5769);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView01;

    // dirty flag
    private  long mDirtyFlags;

    public ActivityAddAccountSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5752);
        AppMethodBeat.o(5752);
    }
    private ActivityAddAccountSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for includeAgreement, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        AppMethodBeat.i(5753);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of includeAgreement, so rebind requests from the
        // included binding are routed through this one.
        setContainedBinding(this.includeAgreement);
        Object toolBarView = bindings[1];
        // A toolbar binding is created only when slot 1 holds a view; otherwise the field stays
        // null.
        this.mboundView01 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5753);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5754);
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. The included binding is invalidated as well,
                // so both are rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        includeAgreement.invalidateAll();
        requestRebind();
        AppMethodBeat.o(5754);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(5755);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(5755);
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work inside the included layout also
        // counts as pending here.
        if (includeAgreement.hasPendingBindings()) {
            AppMethodBeat.o(5755);
            return true;
        }
        AppMethodBeat.o(5755);
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(5756);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        includeAgreement.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(5756);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(5757);
        // Only local field 0, the included agreement binding, is watched. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeIncludeAgreement((com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) object, fieldId);
                AppMethodBeat.o(5757);
                return changed;
        }
        AppMethodBeat.o(5757);
        return false;
    }
    private boolean onChangeIncludeAgreement(com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding IncludeAgreement, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true. Any other field id from the included binding
        // leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        AppMethodBeat.i(5768);
        synchronized(this) {
            // This layout binds no values itself, so the only steps are the flag reset and running
            // the included binding's pending bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAgreement);
        AppMethodBeat.o(5768);
    }
}
