/*
 * Backs the operator action layout with a view binding that has no variables and no bound
 * expressions. The static block maps seven view ids to slots 3 to 9 of the ten-slot array that
 * mapBindings fills from the inflated tree. The public constructor passes that array to the
 * private one, which hands the views to the superclass and binds the two included layouts found in
 * slots 1 and 2. After that the dirty flag only records whether a binding pass is still pending.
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

public class ActivityOperatorActionBindingImpl extends ActivityOperatorActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is paired with an o call carrying the same number, so they
        // bracket the block for method tracing; the same pairing appears in the methods below.
        AppMethodBeat.i(6603);
        sIncludes = null;
        // Slot numbers must match the cast positions in the private constructor: R.id.btn_submit
        // goes to slot 9, and bindings[9] is the first view argument, cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cuCashierAccount, 3);
        sViewsWithIds.put(R.id.cuCasherName, 4);
        sViewsWithIds.put(R.id.cuCasherPhone, 5);
        sViewsWithIds.put(R.id.cuCashierVerifyCode, 6);
        sViewsWithIds.put(R.id.cunPermission, 7);
        sViewsWithIds.put(R.id.cuCasherShop, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        AppMethodBeat.o(6603);
    }
    private long mDirtyFlags;
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView01;

    public ActivityOperatorActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0 for the root, slots 1 and 2 for the included layouts,
        // and slots 3 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6600);
        AppMethodBeat.o(6600);
    }
    private ActivityOperatorActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[8]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        AppMethodBeat.i(6601);
        // A value of -1 sets every bit; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        Object _mboundView0 = bindings[1];
        // If slot 1 holds nothing, the child binding stays null rather than bind being called on a
        // null view.
        this.mboundView0 = _mboundView0 != null ? LayoutToolBarBinding.bind((View) _mboundView0) : null;
        Object _mboundView01 = bindings[2];
        this.mboundView01 = _mboundView01 != null ? LayoutDefaultDivideLineBinding.bind((View) _mboundView01) : null;
        // Clearing the root's tag and then calling setRootTag lets the library look this binding
        // up from the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6601);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6602);
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6602);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
