/*
 * Concrete binding for the input_bank layout. It maps eight views out of the inflated tree and, on
 * each rebind, copies a SettleAccountInfo's bank city name, bank name and branch name into the
 * value text of three CustomUniversalLayout fields. setInfo or invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings later takes and clears the bits under the object lock
 * before updating the views. The card number, payee, phone and SMS code layouts are only exposed
 * as fields and are never written here.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo;

public class InputBankBindingImpl extends InputBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6572);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into slots 4 to 7. mapBindings finds slots 0 to 3, the
        // root and the three bank fields, through their binding tags.
        sViewsWithIds.put(R.id.cuCardNumb, 4);
        sViewsWithIds.put(R.id.cuPayeeName, 5);
        sViewsWithIds.put(R.id.cuPhoneNum, 6);
        sViewsWithIds.put(R.id.cul_sms_code, 7);
        AppMethodBeat.o(6572);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public InputBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root LinearLayout, 1 to 3 are the tag-mapped bank
        // fields, and 4 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6525);
        AppMethodBeat.o(6525);
    }

    private InputBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, not slot order, so slot 2
        // becomes cuBankAddr and slot 1 becomes cuBankName.
        super(bindingComponent, root, 0
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[2]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[1]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[5]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
                , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[7]
        );
        AppMethodBeat.i(6527);
        this.mDirtyFlags = -1L;
        this.cuBankAddr.setTag(null);
        this.cuBankName.setTag(null);
        this.cuBankNode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6527);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6528);
        synchronized (this) {
            // This replaces any pending bits with 0x2. The 0x3 mask still matches it, so all three
            // bank fields are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(6528);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(6548);
        boolean variableSet = true;
        // 5 is the binding id of the "info" variable
        if (5 == variableId) {
            // Any other type throws ClassCastException. Null is accepted and leads to null values
            // being written into the three fields.
            setInfo((SettleAccountInfo) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(6548);
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable SettleAccountInfo Info) {
        AppMethodBeat.i(6552);
        this.mInfo = Info;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass picks up the new info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AppMethodBeat.o(6552);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(6569);
        synchronized (this) {
            // Taking and zeroing the flags together means an update that arrives while the views
            // are being written sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoBankCityName = null;
        String infoBankName = null;
        com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo info = mInfo;
        String infoBranchName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null info leaves all three strings null, and the fields are still written with
                // those nulls rather than skipped.
                if (info != null) {
                    // read info.bankCityName
                    infoBankCityName = info.getBankCityName();
                    // read info.bankName
                    infoBankName = info.getBankName();
                    // read info.branchName
                    infoBranchName1 = info.getBranchName();
                }
        }
        // Either the info bit or the invalidate bit triggers the write. For example, after setInfo
        // the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cuBankAddr.setValueText(infoBankCityName);
            this.cuBankName.setValueText(infoBankName);
            this.cuBankNode.setValueText(infoBranchName1);
        }
        AppMethodBeat.o(6569);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so a field change never causes a rebind.
            return false;
    }

    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
