/*
 * Connects the initial-password dialog layout to the view fields of its superclass, with no
 * variables or expressions to evaluate. The static id table tells mapBindings which of seven slots
 * each child view fills, and the private constructor casts those slots into the superclass fields.
 * One dirty-flag word records whether a rebind is pending. The constructor ends with
 * invalidateAll, which sets the flag and requests a rebind; executeBindings only clears it, so
 * hasPendingBindings turns false once the framework has run.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogInitialPasswordBindingImpl extends DialogInitialPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5837);
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the table fills slots 1 to 6; for example, the view with id etOldPassword lands in
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.etOldPassword, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.etPasswordConfirm, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        AppMethodBeat.o(5837);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogInitialPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids in sViewsWithIds, so this count has to grow
        // if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5815);
        AppMethodBeat.o(5815);
    }
    private DialogInitialPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(5817);
        // Every bit is set first, then invalidateAll narrows the value to 0x1, so the binding
        // always starts out dirty.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root FrameLayout. Its tag is cleared before setRootTag tags root for this
        // binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5817);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5821);
        try {
            synchronized(this) {
                // 0x1 is the only flag in use because the layout has no variables;
                // hasPendingBindings reads it and executeBindings clears it.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(5821);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(5821);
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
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
            // There is nothing to apply to the views, so clearing the flags is the whole rebind,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
