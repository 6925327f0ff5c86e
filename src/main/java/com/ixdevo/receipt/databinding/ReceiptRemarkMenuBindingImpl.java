/*
 * Binds the remark menu layout, which has several top-level views instead of one root. The buttons
 * are those roots, so the constructor takes a View array. mapBindings fills a four-slot array from
 * the views' tags, because no id map is given. The private constructor casts the slots into the
 * parent's buttons, clears their tags and forces a rebind. With no variables, the dirty flag only
 * records whether a rebind is pending.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiptRemarkMenuBindingImpl extends ReceiptRemarkMenuBinding {

    /**
     * Both are null: nothing is included and no view needs an id lookup, since all four views are
     * found through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ReceiptRemarkMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 4 covers the four buttons; there is no separate root slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48964);
        AppMethodBeat.o(48964);
    }

    private ReceiptRemarkMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the single root the parent expects. Slots map as btnEdit 0, btnMoveUp
        // 1, btnMoveDown 2 and btnDelete 3, read in the parent's parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(48965);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each button, so they hold no stale values.
        this.btnDelete.setTag(null);
        this.btnEdit.setTag(null);
        this.btnMoveDown.setTag(null);
        this.btnMoveUp.setTag(null);
        // Tags every root, not just the first, with this binding.
        setRootTag(roots);
        invalidateAll();
        AppMethodBeat.o(48965);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48967);
        synchronized(this) {
            // Only bit 0 exists. hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48967);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and nothing is kept.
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
            // The buttons have no bound expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
