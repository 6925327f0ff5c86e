/*
 * Holds the views of the ID-card entry layout, found once when the binding is created. The public
 * constructor maps the view tree into five slots. The private one passes slots 3, 1, 2 and 4 to
 * the parent as the input, title bar, label and button, then attaches the binding to the
 * ConstraintLayout root. The layout binds no data, so a rebind only clears the dirty flag that
 * hasPendingBindings reads.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindPhoneNoInputIdCardBindingImpl extends ActivityBindPhoneNoInputIdCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map. Here R.id.tool_bar takes slot 1 as an ordinary view, so no slot holds an
     * included layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5954);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tvIdCard, 2);
        sViewsWithIds.put(R.id.etIdCard, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
        AppMethodBeat.o(5954);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindPhoneNoInputIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root ConstraintLayout and 1 through 4 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5948);
        AppMethodBeat.o(5948);
    }
    private ActivityBindPhoneNoInputIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (etIdCard) is passed first to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        AppMethodBeat.i(5949);
        // Nonzero means bindings are pending until executeBindings clears the flag.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read during mapping, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
        AppMethodBeat.o(5949);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(5950);
            synchronized(this) {
                    // Replaces the -1 set in the constructor; either value keeps
                    // hasPendingBindings true.
                    mDirtyFlags = 0x1L;
            }
            // The pass runs later, when the library processes the rebind request.
            requestRebind();
            AppMethodBeat.o(5950);
        } catch (Throwable t) {
            throw t;
        }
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
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist for this layout, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
