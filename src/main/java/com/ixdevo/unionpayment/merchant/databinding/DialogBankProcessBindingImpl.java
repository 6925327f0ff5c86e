/*
 * Concrete binding for the bank process dialog. It maps four id-bearing views and a FrameLayout
 * root into an array, then passes them to DialogBankProcessBinding. The layout has no variables or
 * observable fields. The only state is the dirty flag, which construction and invalidateAll set
 * and executeBindings clears. AppMethodBeat.i and AppMethodBeat.o mark entry and exit of blocks
 * for Matrix tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogBankProcessBindingImpl extends DialogBankProcessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6700);
        sIncludes = null;
        // Slot 0 is kept for the root, so ivTopBg through tvProcessSelect take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvProcessSelect, 4);
        AppMethodBeat.o(6700);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBankProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 covers the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6573);
        AppMethodBeat.o(6573);
    }
    private DialogBankProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. tvCancel comes from slot
        // 3 and tvContent from slot 2, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(6695);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the library used to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6695);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6696);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set under the lock, so the scheduled rebind sees pending work.
        requestRebind();
        AppMethodBeat.o(6696);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
