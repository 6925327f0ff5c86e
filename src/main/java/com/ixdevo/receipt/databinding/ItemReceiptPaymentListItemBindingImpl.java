/*
 * Concrete binding for item_receipt_payment_list_item. A static table assigns the four view ids to
 * slots 1 to 4, and mapBindings fills a five-slot array whose slot 0 holds the root
 * ConstraintLayout. The constructor then hands the slots to the parent's typed fields. With no
 * variables or observable fields, mDirtyFlags only marks whether the first rebind is still
 * pending.
 */
package com.ixdevo.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ItemReceiptPaymentListItemBindingImpl extends ItemReceiptPaymentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(48750);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the indexes read in the constructor; tvMoney is slot 4 yet the parent's
        // third view argument, so reordering the table requires changing the casts.
        sViewsWithIds.put(R.id.ivCustomer, 1);
        sViewsWithIds.put(R.id.tvCustomerName, 2);
        sViewsWithIds.put(R.id.tvPayTime, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        AppMethodBeat.o(48750);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemReceiptPaymentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48742);
        AppMethodBeat.o(48742);
    }

    private ItemReceiptPaymentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(48743);
        // All bits set until invalidateAll below narrows it to 0x1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48743);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48744);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until that runs.
        requestRebind();
        AppMethodBeat.o(48744);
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
        // Only the pending flag is cleared, since no expression writes to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
