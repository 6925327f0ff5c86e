/*
 * Concrete binding for the manager-password layout. It finds the root ConstraintLayout and the
 * four views that have ids in one pass, then hands the four views to the abstract parent. The
 * static sViewsWithIds table tells ViewDataBinding.mapBindings which slot of a five-entry array
 * each id fills, and the private constructor casts those slots. Nothing here reads variables or
 * observable fields, so the dirty-flag cycle is trivial: construction calls invalidateAll, which
 * sets one flag and requests a rebind, and executeBindings just clears it. AppMethodBeat.i and o
 * calls bracket method bodies for Matrix tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindPhoneNoInputManagerPwdBindingImpl extends ActivityBindPhoneNoInputManagerPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 means a rebind is pending. It is read and written only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;

    /**
     * Slot 0 of the bindings array, which is the layout root.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(6069);
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are indexes into the bindings array. For example, R.id.tvNext lands in slot 4,
        // which the private constructor casts to Button.
        sparseIntArray.put(R.id.tool_bar, 1);
        sparseIntArray.put(R.id.tvManagerPassword, 2);
        sparseIntArray.put(R.id.etManagerPassword, 3);
        sparseIntArray.put(R.id.tvNext, 4);
        AppMethodBeat.o(6069);
    }

    public ActivityBindPhoneNoInputManagerPwdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array has 5 entries: slot 0 for the root plus slots 1 to 4 from sViewsWithIds. With
        // sIncludes null, no included layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5933);
        AppMethodBeat.o(5933);
    }

    private ActivityBindPhoneNoInputManagerPwdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 becomes
        // etManagerPassword, slot 1 toolBar, slot 2 tvManagerPassword and slot 4 tvNext.
        super(dataBindingComponent, view, 0, (EditText) bindings[3], (CustomTitleView) bindings[1], (TextView) bindings[2], (Button) bindings[4]);
        AppMethodBeat.i(6062);
        // Every bit is set here, but invalidateAll below replaces this with 1 before the
        // constructor returns.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's plain tag, then setRootTag records this binding on the view so it can
        // be found from the view later.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(6062);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flag, and
        // hasPendingBindings then reports false.
        synchronized (this) {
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
        AppMethodBeat.i(6065);
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 0 is the only flag in use.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(6065);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value.
        return true;
    }
}
