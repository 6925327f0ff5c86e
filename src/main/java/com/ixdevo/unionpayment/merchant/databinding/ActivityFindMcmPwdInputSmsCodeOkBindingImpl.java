/*
 * Concrete binding for the SMS-code-confirmed layout. The constructor maps three slots with
 * mapBindings: the root LinearLayout, an optional toolbar view that it binds with
 * LayoutToolBarBinding, and the confirm button. A one-bit dirty mask is set by invalidateAll,
 * which also schedules a rebind, and cleared by executeBindings, which has no expressions to
 * evaluate. setVariable and onFieldChange track nothing. The AppMethodBeat i/o pairs mark method
 * entry and exit for the Matrix tracer.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityFindMcmPwdInputSmsCodeOkBindingImpl extends ActivityFindMcmPwdInputSmsCodeOkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6350);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id-based slot. Slots 0 and 1 are taken by the root and the
        // toolbar view.
        sViewsWithIds.put(R.id.buttonConfirm, 2);
        AppMethodBeat.o(6350);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;

    public ActivityFindMcmPwdInputSmsCodeOkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6322);
        AppMethodBeat.o(6322);
    }
    private ActivityFindMcmPwdInputSmsCodeOkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        AppMethodBeat.i(6334);
        this.mDirtyFlags = -1L;
        Object temp0 = bindings[1];
        // When slot 1 is empty, mboundView0 is left null and no toolbar binding is created.
        this.mboundView0 = (temp0 != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then records this binding on root
        // so it can be found from that view again.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6334);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6337);
        synchronized(this) {
                // Assigns the single flag outright, so any earlier mask, such as -1 from the
                // constructor, becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6337);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
