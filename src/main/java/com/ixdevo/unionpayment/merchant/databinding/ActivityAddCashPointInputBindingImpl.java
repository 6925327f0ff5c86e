/*
 * Concrete binding for the add-cash-point input layout: it maps the view tree into an eight-slot
 * array, gives slots 4 to 7 to the parent's public fields and keeps the scroll view, linear layout
 * and two included bindings private. No variables or expressions are bound, so the dirty-flag
 * cycle only records that a rebind is due. The constructor ends with invalidateAll, and
 * executeBindings later clears the flags, after which hasPendingBindings returns false.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAddCashPointInputBindingImpl extends ActivityAddCashPointInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5607);
        sIncludes = null;
        // Fixed slots for views found by id; for example R.id.btnCommit lands in bindings[7],
        // which the constructor casts to Button. mapBindings fills slots 0 to 3 from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cuCashPointName, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.rl_account_add, 6);
        sViewsWithIds.put(R.id.btnCommit, 7);
        AppMethodBeat.o(5607);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding toolBarBinding;
    @Nullable
    private final LayoutDefaultDivideLineBinding divideLineBinding;

    public ActivityAddCashPointInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the highest slot plus one; a smaller count would make bindings[7] go
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5600);
        AppMethodBeat.o(5600);
    }
    private ActivityAddCashPointInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
            );
        AppMethodBeat.i(5604);
        // -1 sets every flag bit; invalidateAll then overwrites it with 1.
        this.mDirtyFlags = -1L;
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        Object containedBinding;
        containedBinding = bindings[2];
        // An included layout is bound only when its slot holds a view, so either included binding
        // may stay null.
        this.toolBarBinding = containedBinding != null ? LayoutToolBarBinding.bind((android.view.View) containedBinding) : null;
        containedBinding = bindings[3];
        this.divideLineBinding = containedBinding != null ? LayoutDefaultDivideLineBinding.bind((android.view.View) containedBinding) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5604);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5606);
        // Flags are read and written under this object's lock so threads see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5606);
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
