/*
 * Binds the receipt detail layout, whose root is a LinearLayout holding a title bar and a
 * swipe-refresh container with a list. The three child views are found once through mapBindings
 * and handed to ActivityReceiptDetailBinding. No variables or observable fields exist, so the
 * dirty-flag cycle only sets the flag in invalidateAll and clears it in executeBindings.
 * AppMethodBeat i and o calls with matching numbers bracket the method bodies.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptDetailBindingImpl extends ActivityReceiptDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 hold the mapped ids; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47753);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        AppMethodBeat.o(47753);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: three ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47744);
        AppMethodBeat.o(47744);
    }
    private ActivityReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is swapped to match the parent's parameters: recycler_view from slot 3 goes
        // first and tool_bar from slot 1 goes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(47748);
        this.mDirtyFlags = -1L;
        // The cast requires bindings[0] to be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on root, after the root layout's tag is cleared above.
        setRootTag(root);
        // Marks the binding dirty, so its first rebind pass runs executeBindings once.
        invalidateAll();
        AppMethodBeat.o(47748);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47749);
        // The flag is set before requestRebind, so a pending state is visible as soon as the
        // rebind is asked for.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47749);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
