/*
 * Concrete binding for activity_base_select_list, with no variables and a single dirty bit. The
 * public constructor collects six view slots through mapBindings, which uses sViewsWithIds to
 * place views with ids at fixed indexes. The private constructor then casts each slot into the
 * fields declared by the parent. invalidateAll sets the dirty bit and requests a rebind, and
 * executeBindings only clears that bit, because there is nothing to write to the views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBaseSelectListBindingImpl extends ActivityBaseSelectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6531);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are filled outside
        // this map: slot 0 is the root and slot 1 is the toolbar view read below, which is why the
        // indexes start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        AppMethodBeat.o(6531);
    }
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    public ActivityBaseSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching slots 0 through 5 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6524);
        AppMethodBeat.o(6524);
    }
    private ActivityBaseSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        AppMethodBeat.i(6526);
        // Clears the tag on the root view; setRootTag below then stores this binding on the root.
        this.layoutRoot.setTag(null);
        // bindings[1] can be null, and the toolbar binding is created only when that view was
        // found.
        this.mboundView0 = bindings[1] != null ? LayoutToolBarBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Marks the binding dirty so that a binding pass is scheduled after construction.
        invalidateAll();
        AppMethodBeat.o(6526);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6529);
        synchronized(this) {
                // One bit is enough, because the only pending work is a pass that touches no
                // views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6529);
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
        synchronized(this) {
            // Only resets the flag; afterwards hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
