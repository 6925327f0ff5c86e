/*
 * Concrete binding for the success layout. It turns the views found by ViewDataBinding.mapBindings
 * into the parent's buttonConfirm field plus two private references: an optional toolbar binding
 * and the root LinearLayout. The slot table maps only the button id, so the three-entry array
 * holds the root at 0, the toolbar view (if mapBindings found one) at 1, and the button at 2. As
 * in the other bindings here, invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and no variables or fields are observed.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindPhoneNoSuccBindingImpl extends ActivityBindPhoneNoSuccBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Stays null when slot 1 is empty, so any code using it must check for null first.
     */
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    /**
     * The layout root, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Bit 0 flags a pending rebind, and it is accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(6036);
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the button is located by id, and it is placed in slot 2 so that slot 1 stays free
        // for the toolbar.
        sparseIntArray.put(R.id.buttonConfirm, 2);
        AppMethodBeat.o(6036);
    }

    public ActivityBindPhoneNoSuccBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size: root, toolbar and button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5897);
        AppMethodBeat.o(5897);
    }

    private ActivityBindPhoneNoSuccBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Button) bindings[2]);
        AppMethodBeat.i(5927);
        this.mDirtyFlags = -1L;
        Object toolBarView = bindings[1];
        // LayoutToolBarBinding.bind runs only when slot 1 holds a view, so a missing toolbar gives
        // null instead of a failed cast.
        this.mboundView0 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        // Clears the root's plain tag, after which setRootTag stores this binding on the view.
        linearLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(5927);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so finishing a pass just marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(5928);
        synchronized (this) {
            // Bit 0 is the only flag, so plain assignment is enough.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(5928);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and reports true for every id.
        return true;
    }
}
