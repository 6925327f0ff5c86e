/*
 * Concrete binding for the pay-fail dialog. mapBindings gathers the layout's views into a
 * twelve-slot array, and the constructor casts each slot into the matching superclass field. A
 * single dirty bit marks whether a rebind is pending. The constructor sets that bit through
 * invalidateAll, and executeBindings clears it, since the layout declares no variables or
 * observable fields. hasPendingBindings reports the bit under the same lock that writes it.
 * AppMethodBeat.i/o pairs bracket several methods only for tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogPayFailLayoutBindingImpl extends DialogPayFailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5665);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order starting at 1; slot 0 is reserved for the root, so eleven ids
        // need twelve slots.
        sViewsWithIds.put(R.id.lnContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.inputEdit, 4);
        sViewsWithIds.put(R.id.lsContent, 5);
        sViewsWithIds.put(R.id.tvLsTitle, 6);
        sViewsWithIds.put(R.id.recycView, 7);
        sViewsWithIds.put(R.id.lnBtnLayout, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.btMidLine, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        AppMethodBeat.o(5665);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPayFailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must be one more than the highest slot in sViewsWithIds, or
        // slot 11 (tvConfirm) would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5652);
        AppMethodBeat.o(5652);
    }
    private DialogPayFailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects. For example, btMidLine
        // comes first but reads slot 10, and tvTitle comes last but reads slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(5663);
        // All bits are set first; invalidateAll then replaces them with the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5663);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5664);
        synchronized(this) {
                // The flag is written under the lock so hasPendingBindings on another thread sees
                // a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5664);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 before invalidateAll or 0x1 after it, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
