/*
 * Concrete binding for item_receipt_payment_list. A static table maps each view id to a slot,
 * mapBindings fills a 13-slot array from the inflated tree, and the constructor casts those slots
 * to the parent's typed fields. The layout has no variables or observable fields, so mDirtyFlags
 * only records whether the first rebind is pending, and executeBindings just clears it. The
 * AppMethodBeat.i and AppMethodBeat.o pairs bracket methods for tracing and do not affect binding.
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

public class ItemReceiptPaymentListBindingImpl extends ItemReceiptPaymentListBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve inside includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(48707);
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout and the ids take 1 to 12, which is why
        // mapBindings asks for 13 slots; for example tvItemDate lands in bindings[1] and becomes
        // the parent's tvItemDate argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemDate, 1);
        sViewsWithIds.put(R.id.tvItemAmount, 2);
        sViewsWithIds.put(R.id.llReceiptContainer, 3);
        sViewsWithIds.put(R.id.tvReceiptMoneyTitle, 4);
        sViewsWithIds.put(R.id.tvReceiptMoney, 5);
        sViewsWithIds.put(R.id.ivReceiptMoneyFlag, 6);
        sViewsWithIds.put(R.id.rvCollectionList, 7);
        sViewsWithIds.put(R.id.llRefundContainer, 8);
        sViewsWithIds.put(R.id.tvRefundMoneyTitle, 9);
        sViewsWithIds.put(R.id.tvRefundMoney, 10);
        sViewsWithIds.put(R.id.ivRefundMoneyFlag, 11);
        sViewsWithIds.put(R.id.rvRefundList, 12);
        AppMethodBeat.o(48707);
    }

    /**
     * Bit 0x1 means a rebind is pending; zero means nothing is left to bind.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemReceiptPaymentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48697);
        AppMethodBeat.o(48697);
    }

    private ItemReceiptPaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in sViewsWithIds, not the parent's parameter
        // order; ivReceiptMoneyFlag is slot 6 yet the first view argument, so changing the table
        // means changing these indexes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(48704);
        // Starts with every bit set; invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48704);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48706);
        // mDirtyFlags is only read or written under this object's lock, as in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
        AppMethodBeat.o(48706);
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

    /**
     * No expression writes to the views, so a rebind only clears the pending flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
