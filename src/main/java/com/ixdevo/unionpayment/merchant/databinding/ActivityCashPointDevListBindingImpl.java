/*
 * Concrete data binding for a layout whose root is a LinearLayout and which has four views with
 * ids. The binding holds no variables and no observed fields, so its only state is one dirty flag.
 * Construction maps the views into an array by slot, passes slots 1 to 4 to the parent
 * constructor, marks the binding dirty and requests a rebind; executeBindings then just clears the
 * flag. AppMethodBeat.i and AppMethodBeat.o calls with matching numbers bracket several bodies for
 * tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityCashPointDevListBindingImpl extends ActivityCashPointDevListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5857);
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so these start at 1.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.lnEmptyContent, 3);
        sViewsWithIds.put(R.id.toScanBind, 4);
        AppMethodBeat.o(5857);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCashPointDevListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root at slot 0 plus the four ids above. The private
        // constructor runs in full before the tracing pair that follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5843);
        AppMethodBeat.o(5843);
    }
    private ActivityCashPointDevListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false. Each cast must match the view type at its slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(5846);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the dirty flags to bit 0 and schedules executeBindings.
        invalidateAll();
        AppMethodBeat.o(5846);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5849);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5849);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id and value give true.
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
            // There are no expressions to apply, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
