/*
 * Concrete binding for the trade details layout. The static block numbers thirty-two view ids as
 * slots 1 to 32. mapBindings fills a 33-slot array from the inflated tree, and the private
 * constructor casts every slot to the type of the matching parent parameter. The layout has no
 * variables or expressions, so the dirty flag only tracks whether the single rebind requested at
 * construction is still pending. Every access to mDirtyFlags takes the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityTradeDetailsBindingImpl extends ActivityTradeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5627);
        sIncludes = null;
        // Each listed id gets one slot from 1 to 32. Slot 0 is left for the root LinearLayout,
        // which has no entry here and is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_pay_type, 3);
        sViewsWithIds.put(R.id.tv_pay_type, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.oil_status, 6);
        sViewsWithIds.put(R.id.oil_discount_amt, 7);
        sViewsWithIds.put(R.id.oil_deposit_amt, 8);
        sViewsWithIds.put(R.id.oil_real_amt, 9);
        sViewsWithIds.put(R.id.layout_fee, 10);
        sViewsWithIds.put(R.id.oil_fee, 11);
        sViewsWithIds.put(R.id.tv_bubble, 12);
        sViewsWithIds.put(R.id.oil_create_time, 13);
        sViewsWithIds.put(R.id.oil_pay_user_layout, 14);
        sViewsWithIds.put(R.id.oil_pay_user, 15);
        sViewsWithIds.put(R.id.oil_card_type, 16);
        sViewsWithIds.put(R.id.oil_pay_device, 17);
        sViewsWithIds.put(R.id.oil_device_no, 18);
        sViewsWithIds.put(R.id.oil_trans_id_layout, 19);
        sViewsWithIds.put(R.id.oil_trans_id, 20);
        sViewsWithIds.put(R.id.oil_trans_id_copy, 21);
        sViewsWithIds.put(R.id.oilRefundRequestTime, 22);
        sViewsWithIds.put(R.id.oilRefundSuccessTime, 23);
        sViewsWithIds.put(R.id.oil_bank_id, 24);
        sViewsWithIds.put(R.id.oil_bank_id_copy, 25);
        sViewsWithIds.put(R.id.oil_order_no, 26);
        sViewsWithIds.put(R.id.oil_order_no_copy, 27);
        sViewsWithIds.put(R.id.oil_remarks, 28);
        sViewsWithIds.put(R.id.oilOrderNote, 29);
        sViewsWithIds.put(R.id.oil_arrival, 30);
        sViewsWithIds.put(R.id.list, 31);
        sViewsWithIds.put(R.id.btn_refund, 32);
        AppMethodBeat.o(5627);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTradeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers index 0 for the root plus indices 1 to 32 from the table; the size must stay
        // above the highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5620);
        AppMethodBeat.o(5620);
    }
    private ActivityTradeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id belongs to the parent parameter in that position. For
        // example, slot 32 (R.id.btn_refund) goes first for btnRefund, and slot 4
        // (R.id.tv_pay_type) goes last for tvPayType. A view of a different class under one of
        // these ids fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[30]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[16]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[13]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[8]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[18]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[11]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[29]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[17]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[9]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[22]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[23]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[28]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(5621);
        // -1 sets every bit until invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a repeated bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5621);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5624);
        synchronized(this) {
            // Only bit 0x1 exists because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; until it runs, hasPendingBindings returns true.
        requestRebind();
        AppMethodBeat.o(5624);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and ignored; the method always answers true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole binding pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
