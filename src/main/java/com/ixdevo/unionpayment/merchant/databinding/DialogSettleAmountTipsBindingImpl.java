/*
 * Binds a dialog layout whose root LinearLayout holds one id-mapped view, the confirm button. The
 * layout declares no variables or observable fields. The public constructor maps the inflated tree
 * into an array, hands the button to the parent class and tags the root. invalidateAll then sets
 * the single dirty bit and asks for a rebind, and executeBindings only clears that bit because
 * there is nothing to write into the views. Method bodies are bracketed by paired
 * AppMethodBeat.i/o trace calls that share an id.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogSettleAmountTipsBindingImpl extends DialogSettleAmountTipsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6319);
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is taken by the root, so tvConfirm
        // gets slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirm, 1);
        AppMethodBeat.o(6319);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSettleAmountTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 is the root plus the one mapped view; the trace entry call comes after this()
        // because Java requires the delegating call to be first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6305);
        AppMethodBeat.o(6305);
    }
    private DialogSettleAmountTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        AppMethodBeat.i(6308);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6308);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6311);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6311);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a local field count of zero means no observables are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
