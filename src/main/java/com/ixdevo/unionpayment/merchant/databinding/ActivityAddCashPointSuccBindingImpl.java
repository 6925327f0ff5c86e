/*
 * Concrete binding for the add-cash-point success layout, mapping its views into a three-slot
 * array. Slot 2 becomes the parent's buttonConfirm, slot 1 holds an included toolbar and slot 0 is
 * the root linear layout. With no variables or expressions, invalidateAll only sets a flag and
 * requests a rebind. executeBindings clears that flag, after which hasPendingBindings returns
 * false.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddCashPointSuccBindingImpl extends ActivityAddCashPointSuccBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6320);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id, at slot 2; mapBindings fills slots 0 and 1 from tagged
        // views.
        sViewsWithIds.put(R.id.buttonConfirm, 2);
        AppMethodBeat.o(6320);
    }
    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddCashPointSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slots 0 to 2; a smaller array would break the bindings[2] cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6313);
        AppMethodBeat.o(6313);
    }
    private ActivityAddCashPointSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        AppMethodBeat.i(6314);
        // -1 marks every bit, then invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        Object containedBinding;
        containedBinding = bindings[1];
        // toolBarBinding stays null when slot 1 holds no view.
        this.toolBarBinding = containedBinding != null ? LayoutToolBarBinding.bind((android.view.View) containedBinding) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that root finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6314);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6315);
        // The lock keeps flag writes and reads consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6315);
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
    private  long mDirtyFlags;
}
