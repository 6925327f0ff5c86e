/*
 * Concrete binding for dialog_sms_code: it locates the root ConstraintLayout and four child views
 * in a freshly inflated tree, casts each to its widget type and passes them to the base class. A
 * dirty flag, guarded by this object's lock, tracks whether a binding pass is pending. The layout
 * declares no variables or observed fields, so a pass only clears the flag.
 */
package com.ixdevo.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class DialogSmsCodeBindingImpl extends DialogSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(107942);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4 of the bindings array and must match the casts and argument
        // order in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.et_graph_code, 1);
        sViewsWithIds.put(R.id.iv_graph_code, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        AppMethodBeat.o(107942);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(107932);
        AppMethodBeat.o(107932);
    }
    private DialogSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(107933);
        // Nonzero from the start, so the binding already counts as pending; invalidateAll below
        // narrows it to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(107933);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(107936);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            // The exit mark is repeated here before rethrowing so the entry mark at the top of the
            // method is always paired with an exit, even on failure.
            AppMethodBeat.o(107936);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(107936);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
        // until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
