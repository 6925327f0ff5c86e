/*
 * Concrete binding for the code-entry screen: it maps a five-slot view tree, passes four views to
 * the parent and keeps the LinearLayout root for itself. The layout has no variables, expressions
 * or observed fields, so the only state is mDirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings clears. hasPendingBindings simply reports whether that mask is non-zero.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySmsCodeLoginInputCodeBindingImpl extends ActivitySmsCodeLoginInputCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6034);
        // No include tags in this layout, so there is no nested binding to map.
        sIncludes = null;
        // Ids map to slots 1 through 4; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSmsSendTip, 1);
        sViewsWithIds.put(R.id.edtSmsCode, 2);
        sViewsWithIds.put(R.id.tvCodeSend, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        AppMethodBeat.o(6034);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsCodeLoginInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6027);
        AppMethodBeat.o(6027);
    }
    private ActivitySmsCodeLoginInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(6031);
        // Replaces the initializer's all-ones value; invalidateAll then narrows it to the single
        // bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6031);
    }

    @Override
    public void invalidateAll() {
        try  {
            AppMethodBeat.i(6032);
            synchronized(this) {
                    // 0x1 is the only flag and means a full rebind is due.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(6032);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Non-zero only between invalidateAll and the next executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the mask is the whole pass, since no view here takes a bound value.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
