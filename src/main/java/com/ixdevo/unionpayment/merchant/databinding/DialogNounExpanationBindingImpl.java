/*
 * Connects the noun explanation dialog layout to its single superclass field, the confirm Button,
 * with no variables or expressions. mapBindings fills two slots using the id table, the private
 * constructor casts them, and one dirty-flag word records whether a rebind is pending. The
 * constructor calls invalidateAll to mark the binding dirty, and executeBindings only clears the
 * flag again.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogNounExpanationBindingImpl extends DialogNounExpanationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5922);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvConfirm is the only mapped id, so it takes slot 1 and the LinearLayout root takes slot
        // 0.
        sViewsWithIds.put(R.id.tvConfirm, 1);
        AppMethodBeat.o(5922);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogNounExpanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus tvConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5912);
        AppMethodBeat.o(5912);
    }
    private DialogNounExpanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        AppMethodBeat.i(5913);
        // Starts with every bit set; invalidateAll then narrows the value to 0x1, so a fresh
        // binding always reports pending work.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5913);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5914);
        try {
            synchronized(this) {
                // 0x1 is the only flag; there are no variables or observed fields to track.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(5914);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(5914);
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
        // Accepts every id and stores nothing, since the layout declares no variables.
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
            // With no expressions to evaluate, a rebind amounts to clearing the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
