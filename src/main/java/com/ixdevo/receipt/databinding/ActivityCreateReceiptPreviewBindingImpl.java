/*
 * Concrete binding for the preview layout. It finds the ten id-bearing views and the root
 * LinearLayout in one pass, passes the views to the parent, and keeps a dirty-flag word for
 * pending rebinds. Construction marks the binding dirty and requests a rebind. executeBindings
 * only clears the flag, because nothing is bound into the views. There are no variables, so
 * setVariable stores nothing.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityCreateReceiptPreviewBindingImpl extends ActivityCreateReceiptPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its bindings slot. Slot 0 holds the root LinearLayout, so 10 ids plus
     * the root give the size of 11 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47620);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.llBodyContainer, 2);
        sViewsWithIds.put(R.id.tvReceiptTitle, 3);
        sViewsWithIds.put(R.id.llFreeMoney, 4);
        sViewsWithIds.put(R.id.tvReceiptMoney2, 5);
        sViewsWithIds.put(R.id.etReceiptCount, 6);
        sViewsWithIds.put(R.id.llFixedMoney, 7);
        sViewsWithIds.put(R.id.tvPayMoneyTitle, 8);
        sViewsWithIds.put(R.id.tv_fixed_money, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        AppMethodBeat.o(47620);
    }
    /**
     * Nonzero while a rebind is pending. It is guarded by synchronized(this) in every method that
     * touches it.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ActivityCreateReceiptPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47595);
        AppMethodBeat.o(47595);
    }
    private ActivityCreateReceiptPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes must match sViewsWithIds. For example, tvFixedMoney reads slot 9, which
        // is registered under R.id.tv_fixed_money, and rvList reads slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(47597);
        this.mDirtyFlags = -1L;
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears llRoot's plain tag. setRootTag then attaches this binding to root so it can be
        // looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47597);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47603);
        synchronized(this) {
                // Any nonzero value marks a pending rebind. The mark lasts until executeBindings
                // sets the flags to 0, and requestRebind below schedules that call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47603);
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

    /**
     * Accepts any id and returns true without storing the value, since the binding has no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the rebind. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
