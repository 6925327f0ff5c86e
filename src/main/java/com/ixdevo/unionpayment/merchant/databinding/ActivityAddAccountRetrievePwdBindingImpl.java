/*
 * Concrete binding for the retrieve-password layout. It has no variables and no observed fields,
 * so its binding cycle only clears a dirty flag. The static block maps each view id to a slot in
 * the nine-entry array that mapBindings fills from the root. The private constructor then casts
 * those slots into the parent's fields. invalidateAll sets the single dirty bit and requests a
 * rebind, executeBindings later resets that bit, and hasPendingBindings reports whether it is set.
 * Paired AppMethodBeat.i and AppMethodBeat.o calls with the same number bracket blocks for method
 * tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddAccountRetrievePwdBindingImpl extends ActivityAddAccountRetrievePwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5917);
        // Slot 0 stays free for the root RelativeLayout. Ids 1 to 8 must match the indices the
        // constructor reads; for example, R.id.btnDoLogin at 8 becomes btnDoLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.cul_account, 2);
        sViewsWithIds.put(R.id.cul_phone, 3);
        sViewsWithIds.put(R.id.cul_sms_code, 4);
        sViewsWithIds.put(R.id.tvSmsLogin, 5);
        sViewsWithIds.put(R.id.cul_new_pwd, 6);
        sViewsWithIds.put(R.id.cul_new_pwd_again, 7);
        sViewsWithIds.put(R.id.btnDoLogin, 8);
        AppMethodBeat.o(5917);
    }
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddAccountRetrievePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9: the root at 0 plus the eight ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5905);
        AppMethodBeat.o(5905);
    }
    private ActivityAddAccountRetrievePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[2]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(5906);
        // Every bit stays set until invalidateAll below narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5906);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5907);
        synchronized(this) {
                // This class uses only bit 0x1, and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5907);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no id can match and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
