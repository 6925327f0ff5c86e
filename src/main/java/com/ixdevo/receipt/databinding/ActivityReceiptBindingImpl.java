/*
 * Binds the receipt activity layout by finding its title bar, search field, swipe-refresh
 * container, list and create text view once, when the binding is built, and handing them to
 * ActivityReceiptBinding as public fields. Nothing else is bound: there are no variables and no
 * observable fields. So the cycle of invalidateAll, then hasPendingBindings, then executeBindings
 * only sets and clears one flag. AppMethodBeat i and o calls with matching numbers bracket several
 * method bodies.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings finds only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * layout, so these five ids take slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47657);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.create, 5);
        AppMethodBeat.o(47657);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: five mapped ids plus the root at index 0. Mapping a new id to
        // 6 would need this raised to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47648);
        AppMethodBeat.o(47648);
    }
    /**
     * Each slot is cast to its view type and passed in the order the parent constructor expects.
     * For example, bindings[5], which comes from R.id.create, becomes the first view argument.
     */
    private ActivityReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixdevo.widget.YkEditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            );
        AppMethodBeat.i(47651);
        // invalidateAll, called just below, replaces this -1 with 1 and requests a rebind, so
        // executeBindings runs once after construction.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag(root) records this binding on
        // root, so lookups by view can find it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47651);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47655);
        // The flag is set under the lock before requestRebind is called, so hasPendingBindings
        // reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47655);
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
        // With nothing to bind, executing only resets the flag to 0. It uses the same lock as
        // invalidateAll and hasPendingBindings, so a pending state is never read half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
