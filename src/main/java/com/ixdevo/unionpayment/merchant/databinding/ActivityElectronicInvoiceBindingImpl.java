/*
 * Concrete binding for activity_electronic_invoice that only looks up views by id and has no
 * variables or expressions to evaluate. A static table maps view ids to slots in the array that
 * mapBindings fills; the private constructor casts the slots into the base-class fields and keeps
 * slot 0 as the root LinearLayout. mDirtyFlags is the one piece of binding state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityElectronicInvoiceBindingImpl extends ActivityElectronicInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6599);
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; the array size 5 given to mapBindings must be one
        // more than the highest slot, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.llAlipay, 2);
        sViewsWithIds.put(R.id.llWechat, 3);
        sViewsWithIds.put(R.id.llInvoiceSet, 4);
        AppMethodBeat.o(6599);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityElectronicInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6594);
        AppMethodBeat.o(6594);
    }
    private ActivityElectronicInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(6595);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6595);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6596);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6596);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
