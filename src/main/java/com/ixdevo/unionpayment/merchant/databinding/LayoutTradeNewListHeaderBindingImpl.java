/*
 * Concrete holder for the trade list header: it maps the inflated views into slots, hands them to
 * the parent's fields, and tracks a dirty flag for rebinding. The layout has no bound variables or
 * observed fields, so the rebind cycle only sets and clears that flag. The constructor calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings then
 * resets the flag to zero.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class LayoutTradeNewListHeaderBindingImpl extends LayoutTradeNewListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view ID to its slot in the array built by mapBindings; slots 1 to 12 are listed
     * here, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(6263);
        // No included layouts, so mapBindings has no includes to resolve.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivHandle, 1);
        sparseIntArray.put(R.id.tvTimeValue, 2);
        sparseIntArray.put(R.id.timeQues, 3);
        sparseIntArray.put(R.id.tvIncomeTitle, 4);
        sparseIntArray.put(R.id.tvIncomeAmount, 5);
        sparseIntArray.put(R.id.tvIncomeUnit, 6);
        sparseIntArray.put(R.id.tvCollectTitle, 7);
        sparseIntArray.put(R.id.tvCollectCount, 8);
        sparseIntArray.put(R.id.tvCollectUnit, 9);
        sparseIntArray.put(R.id.tvRefundTitle, 10);
        sparseIntArray.put(R.id.tvRefundCount, 11);
        sparseIntArray.put(R.id.tvRefundUnit, 12);
        AppMethodBeat.o(6263);
    }

    public LayoutTradeNewListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at index 0 plus the twelve IDs in sViewsWithIds. Changing
        // the ID map means changing this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6253);
        AppMethodBeat.o(6253);
    }

    private LayoutTradeNewListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds, not the parameter order. Slot 0 is the root, passed as
        // layoutHeader; slot 2 is tvTimeValue, which comes last; slot 8 (tvCollectCount) is passed
        // before slot 7. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2]);
        AppMethodBeat.i(6255);
        // Starts with every bit set, so the binding counts as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root ConstraintLayout; setRootTag then links this binding to the
        // root view.
        this.layoutHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6255);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(6257);
            // The flag is written under the object's lock, the same lock under which
            // hasPendingBindings and executeBindings read and clear it; requestRebind runs only
            // after the lock is released.
            synchronized (this) {
                try {
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    AppMethodBeat.o(6257);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(6257);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated because the layout has no bound variables.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
