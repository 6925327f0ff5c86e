/*
 * Binds a beneficiary's address, certificate type text and masked certificate number into three
 * value rows of a screen. The constructor resolves all thirteen views through mapBindings, hands
 * them to the parent binding, then marks everything dirty. setBeneficiaryInfo, or setVariable with
 * ID 1, stores the model and raises a dirty bit, and requestRebind leads to executeBindings.
 * executeBindings takes a snapshot of mDirtyFlags, clears it under the object lock, and copies the
 * model's values into the rows. The dirty flags are the state that setters and the binding pass
 * share, so every read and write of them is synchronized.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.merchant.BeneficiaryInfo;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public class ActivityBeneficiaryInfoBindingImpl extends ActivityBeneficiaryInfoBinding  {

    /**
     * No include table is passed, so the constructor binds the toolbar in slot 4 from its raw
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array, covering slots 5 to 12. Slots 0 to 3
     * hold the root and the three value rows whose tags the constructor clears, and slot 4 holds
     * the included toolbar, which is why mapBindings is given 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5662);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cuBeneficiaryName, 5);
        sViewsWithIds.put(R.id.flow, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.etBgnDate, 8);
        sViewsWithIds.put(R.id.tv_dash, 9);
        sViewsWithIds.put(R.id.etEndDate, 10);
        sViewsWithIds.put(R.id.cbxLong, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        AppMethodBeat.o(5662);
    }
    /**
     * Bit 0x1 means the beneficiary model changed and bit 0x2 means a full refresh was requested;
     * executeBindings acts when either bit under mask 0x3 is set.
     */
    private long mDirtyFlags;
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    public ActivityBeneficiaryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are resolved before the private constructor runs, because the super call needs the
        // filled bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5654);
        AppMethodBeat.o(5654);
    }
    private ActivityBeneficiaryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (CheckBox) bindings[11]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[2]
            , (CustomUniversalLayout) bindings[1]
            , (CustomUniversalLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (Flow) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        AppMethodBeat.i(5656);
        // All bits are set here, but invalidateAll below replaces the value with 0x2.
        this.mDirtyFlags = -1L;
        this.cuBeneficiaryAddress.setTag(null);
        this.cuBeneficiaryIDNO.setTag(null);
        this.cuBeneficiaryIDType.setTag(null);
        this.layoutRoot.setTag(null);
        // included tool bar layout
        Object temp_mboundView0 = bindings[4];
        this.mboundView0 = temp_mboundView0 != null ? LayoutToolBarBinding.bind((View) temp_mboundView0) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5656);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5658);
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full refresh; 0x2
                // alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(5658);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(5659);
        boolean variableSet = true;
        // ID 1 is the only variable this binding accepts; any other ID returns false and changes
        // nothing, and a value with ID 1 that is not a BeneficiaryInfo fails the cast.
        if (1 == variableId) {
            setBeneficiaryInfo((BeneficiaryInfo) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(5659);
            return variableSet;
    }

    @Override
    public void setBeneficiaryInfo(@Nullable BeneficiaryInfo beneficiaryInfo) {
        AppMethodBeat.i(5660);
        // The model is stored before the dirty bit is raised, so a binding pass that sees 0x1 also
        // reads the new model.
        this.mBeneficiaryInfo = beneficiaryInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        AppMethodBeat.o(5660);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(5661);
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // during this pass raises a fresh bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BeneficiaryInfo beneficiaryInfo = mBeneficiaryInfo;
        String beneficiaryInfoCertificateNoMaskIdNoBeneficiaryInfoCertificateNo = null;
        String beneficiaryInfoCertificateTypeTextNullBeneficiaryInfoCertificateTypeTextBeneficiaryInfoCertificateTypeText = null;
        String beneficiaryInfoCertificateNoNull = null;
        String beneficiaryInfoAddressNullBeneficiaryInfoAddressBeneficiaryInfoAddress = null;

        // Example: after setBeneficiaryInfo the snapshot is 0x1, and 0x1 & 0x3 = 1, so all three
        // values are read again; a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, and maskIdNo receives null.
                if (beneficiaryInfo != null) {
                    // read beneficiaryInfo.certificateNo
                    beneficiaryInfoCertificateNoNull = beneficiaryInfo.getCertificateNo();
                    // read beneficiaryInfo.certificateTypeText
                    beneficiaryInfoCertificateTypeTextNullBeneficiaryInfoCertificateTypeTextBeneficiaryInfoCertificateTypeText = beneficiaryInfo.getCertificateTypeText();
                    // read beneficiaryInfo.address
                    beneficiaryInfoAddressNullBeneficiaryInfoAddressBeneficiaryInfoAddress = beneficiaryInfo.getAddress();
                }

                // read StrUtil.maskIdNo(beneficiaryInfo.certificateNo)
                beneficiaryInfoCertificateNoMaskIdNoBeneficiaryInfoCertificateNo = StrUtil.maskIdNo(beneficiaryInfoCertificateNoNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these three rows are written here; the name row, both dates and the checkbox
            // are not set by this binding.
            this.cuBeneficiaryAddress.setValueText(beneficiaryInfoAddressNullBeneficiaryInfoAddressBeneficiaryInfoAddress);
            this.cuBeneficiaryIDNO.setValueText(beneficiaryInfoCertificateNoMaskIdNoBeneficiaryInfoCertificateNo);
            this.cuBeneficiaryIDType.setValueText(beneficiaryInfoCertificateTypeTextNullBeneficiaryInfoCertificateTypeTextBeneficiaryInfoCertificateTypeText);
        }
        AppMethodBeat.o(5661);
    }

}
