/*
 * Concrete binding for the merchant sign layout. The constructor collects the layout's views into
 * five slots and passes the button, text and step container to the base class. It keeps the root
 * LinearLayout and an optional included toolbar binding, then marks itself dirty. With no
 * variables or observable fields, the only binding work is clearing the flag that invalidateAll
 * sets. Both sides touch that flag under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityMerchantSignBindingImpl extends ActivityMerchantSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6464);
        sIncludes = null;
        // Slots 2 to 4 are filled from these view ids. Slot 0 holds the root and slot 1 the
        // toolbar include, and the constructor reads both directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signStepLayout, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.allTaskOpenBtn, 4);
        AppMethodBeat.o(6464);
    }
    private long mDirtyFlags;
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityMerchantSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot used, which is 4 for allTaskOpenBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6420);
        AppMethodBeat.o(6420);
    }
    private ActivityMerchantSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        AppMethodBeat.i(6435);
        // All bits are set until invalidateAll narrows the state to bit 0.
        this.mDirtyFlags = -1L;
        Object temp_mboundView0root = bindings[1];
        // Stays null when slot 1 holds no toolbar include view.
        this.mboundView0 = (temp_mboundView0root != null)?com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp_mboundView0root):null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6435);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6452);
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6452);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
