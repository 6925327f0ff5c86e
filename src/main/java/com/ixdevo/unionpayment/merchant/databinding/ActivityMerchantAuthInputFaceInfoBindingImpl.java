/*
 * Concrete binding for the face-info layout, which has no variables. mapBindings collects the
 * layout's views into an index array. The private constructor passes the button and announcement
 * text to the superclass, binds the included toolbar and stores the root LinearLayout. A single
 * dirty bit is kept, but executeBindings only clears it, so a rebind changes no view; the bit only
 * affects hasPendingBindings. Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying
 * the same number.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityMerchantAuthInputFaceInfoBindingImpl extends ActivityMerchantAuthInputFaceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: announcement text to 2 and button to 3.
        // The constructor reads slot 0 as the root LinearLayout and slot 1 as the toolbar include.
        AppMethodBeat.i(6181);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_announcement, 2);
        sViewsWithIds.put(R.id.allTaskOpenBtn, 3);
        AppMethodBeat.o(6181);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityMerchantAuthInputFaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6173);
        AppMethodBeat.o(6173);
    }
    private ActivityMerchantAuthInputFaceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(6177);
        // -1L marks every bit dirty until invalidateAll below narrows it to the single bit 0x1.
        this.mDirtyFlags = -1L;
        Object child0 = bindings[1];
        // The toolbar binding is made only when the include's view was found; otherwise it stays
        // null.
        this.mboundView0 = (child0 != null) ? LayoutToolBarBinding.bind((android.view.View) child0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag associates this binding with the root
        // view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6177);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6179);
        try {
            synchronized(this) {
                // Only one bit is used because the layout has no variables.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
        finally {
            AppMethodBeat.o(6179);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so there are no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any variableId, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags;
}
