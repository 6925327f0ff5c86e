/*
 * Concrete binding for dialog_multi_user: it locates the root LinearLayout and the RecyclerView in
 * a freshly inflated tree, passes the list to the base class and keeps a dirty flag that the
 * binding library polls. The layout declares no variables or observed fields, so a binding pass
 * only clears the flag and never writes to a view. Flag reads and writes all lock on this object.
 */
package com.ixdevo.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class DialogMultiUserBindingImpl extends DialogMultiUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(107923);
        sIncludes = null;
        // Maps the list's view id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_multi_user, 1);
        AppMethodBeat.o(107923);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMultiUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes that array for the root at index 0 and the list at index 1, matching the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(107908);
        AppMethodBeat.o(107908);
    }
    private DialogMultiUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        AppMethodBeat.i(107914);
        // Nonzero from the start, so the binding already counts as pending; invalidateAll below
        // then sets it to 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(107914);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(107917);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            // The exit mark is also issued here before rethrowing, so the entry mark at the top of
            // the method is paired with an exit even when the block throws.
            AppMethodBeat.o(107917);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(107917);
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
        // Clearing the flag under the same lock used by invalidateAll makes hasPendingBindings
        // report false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
