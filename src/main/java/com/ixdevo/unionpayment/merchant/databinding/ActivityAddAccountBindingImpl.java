/*
 * Concrete binding for activity_add_account that also owns the binding of the included agreement
 * layout. The static tables tell mapBindings which slot each view fills and that the root holds
 * include_agreement at slot 2, so that slot arrives as an IncludeAgreementBinding. The constructor
 * registers that child as observed local field 0, and invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner are each forwarded to it. A change reported by the child
 * sets dirty flag 0x1 and invalidateAll sets 0x2; executeBindings clears both and then runs the
 * child's pending bindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6225);
        // Nine entries match the nine slots; setIncludes(0, ...) declares that the view in slot 0
        // holds the include named include_agreement, bound into slot 2 from
        // R.layout.include_agreement.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_agreement"}, new int[]{2}, new int[]{R.layout.include_agreement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_input_account, 3);
        sViewsWithIds.put(R.id.etUserName, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tvFindPswd, 6);
        sViewsWithIds.put(R.id.tvSmsLogin, 7);
        sViewsWithIds.put(R.id.btnDoLogin, 8);
        AppMethodBeat.o(6225);
    }

    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    private long mDirtyFlags;

    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the toolbar include, 2 the agreement include and 3 to 8 the
        // identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6218);
        AppMethodBeat.o(6218);
    }

    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field, used for includeAgreement as field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        AppMethodBeat.i(6219);
        this.mDirtyFlags = -1L;
        // Registers the child so that its change notifications arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeAgreement);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object childBinding;
        childBinding = bindings[1];
        // Slot 1 may be left empty by mapping, which leaves the toolbar binding null.
        this.mboundView0 = (childBinding != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) childBinding) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6219);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6220);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also reaches the included layout.
        includeAgreement.invalidateAll();
        requestRebind();
        AppMethodBeat.o(6220);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(6221);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(6221);
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (includeAgreement.hasPendingBindings()) {
            AppMethodBeat.o(6221);
            return true;
        }
        AppMethodBeat.o(6221);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(6224);
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // The flags are cleared without being read, and the child's pending bindings are then
        // executed.
        executeBindingsOn(includeAgreement);
        AppMethodBeat.o(6224);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(6222);
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        includeAgreement.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(6222);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(6223);
        switch (localFieldId) {
            case 0:
                boolean onChangeIncludeAgreement = onChangeIncludeAgreement((com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) object, fieldId);
                AppMethodBeat.o(6223);
                return onChangeIncludeAgreement;
        }
        AppMethodBeat.o(6223);
        return false;
    }

    /**
     * fieldId 0 is the only change accepted: it sets flag 0x1 and returns true, which requests a
     * rebind; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeIncludeAgreement(com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding IncludeAgreement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): includeAgreement
        flag 1 (0x2L): null
    flag mapping end*/
}
