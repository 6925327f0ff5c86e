/*
 * Concrete binding for activity_filter that resolves its 23 views by id in one mapBindings pass
 * and has no bound expressions. The static table assigns each view id a slot from 1 to 23, the
 * private constructor casts each slot into the matching base-class field, and slot 0 becomes the
 * root LinearLayout. mDirtyFlags records whether a bind pass is pending: invalidateAll sets it and
 * requests one, executeBindings clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6268);
        sIncludes = null;
        // Slots follow the layout's order: for example R.id.editOrderId maps to slot 11, which the
        // constructor later passes as the editOrderId argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.flowTime, 2);
        sViewsWithIds.put(R.id.tvYesterday, 3);
        sViewsWithIds.put(R.id.tvRecentWeek, 4);
        sViewsWithIds.put(R.id.tvRecentMonth, 5);
        sViewsWithIds.put(R.id.tvDateTitle2, 6);
        sViewsWithIds.put(R.id.tvTimeStart, 7);
        sViewsWithIds.put(R.id.viewTimeConnectionLine, 8);
        sViewsWithIds.put(R.id.tvTimeEnd, 9);
        sViewsWithIds.put(R.id.tvOrderIdTitle, 10);
        sViewsWithIds.put(R.id.editOrderId, 11);
        sViewsWithIds.put(R.id.tvPayType, 12);
        sViewsWithIds.put(R.id.tvTradeType, 13);
        sViewsWithIds.put(R.id.tvShopArea, 14);
        sViewsWithIds.put(R.id.tvCashierArea, 15);
        sViewsWithIds.put(R.id.tvCashDevice, 16);
        sViewsWithIds.put(R.id.tvPosDevice, 17);
        sViewsWithIds.put(R.id.tvAudioDevice, 18);
        sViewsWithIds.put(R.id.tvQRDevice, 19);
        sViewsWithIds.put(R.id.groupTime, 20);
        sViewsWithIds.put(R.id.groupDevice, 21);
        sViewsWithIds.put(R.id.tvReset, 22);
        sViewsWithIds.put(R.id.tvConfirm, 23);
        AppMethodBeat.o(6268);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 covers the root at slot 0 plus slots 1 to 23; a new view with an id
        // needs a new slot and a larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6256);
        AppMethodBeat.o(6256);
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order, not slot order: the first is bindings[11] for
        // editOrderId, and groupDevice takes bindings[21] before groupTime takes bindings[20].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[12]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[17]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[19]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.TradeItemFilterView) bindings[13]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        AppMethodBeat.i(6258);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // With no expressions, the pass this schedules only clears the dirty flag.
        invalidateAll();
        AppMethodBeat.o(6258);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6260);
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag is already set, so hasPendingBindings
        // reports true until executeBindings runs.
        requestRebind();
        AppMethodBeat.o(6260);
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
        // The observed field count is 0, so nothing is watched and no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
