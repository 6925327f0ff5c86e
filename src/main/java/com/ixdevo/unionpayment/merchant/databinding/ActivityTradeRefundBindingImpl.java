/*
 * Concrete binding for the refund layout. A static table gives each view id a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor hands those slots to
 * the parent in its parameter order. The layout declares no variables or observable fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * single bit. Matching AppMethodBeat.i and AppMethodBeat.o calls from the Matrix trace library
 * bracket the static setup, the constructors and invalidateAll.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityTradeRefundBindingImpl extends ActivityTradeRefundBinding  {

    /**
     * Null because no included layout is registered here; the toolbar in slot 1 is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6511);
        sIncludes = null;
        // Slots 0 and 1 are absent from this table. The constructor reads slot 0 as the root
        // LinearLayout and slot 1 as the toolbar view, so the named views take slots 2 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.tvTransOrderId, 4);
        sViewsWithIds.put(R.id.tvStoreName, 5);
        sViewsWithIds.put(R.id.tvOrderAmot, 6);
        sViewsWithIds.put(R.id.tCouponInfo, 7);
        sViewsWithIds.put(R.id.tRealIncome, 8);
        sViewsWithIds.put(R.id.tv_tip_amount, 9);
        sViewsWithIds.put(R.id.etRefundAmt, 10);
        sViewsWithIds.put(R.id.tv_manager_account, 11);
        sViewsWithIds.put(R.id.et_manager_account, 12);
        sViewsWithIds.put(R.id.tv_manager_pwd, 13);
        sViewsWithIds.put(R.id.et_manager_pwd, 14);
        sViewsWithIds.put(R.id.tvManagerPwdHint1, 15);
        sViewsWithIds.put(R.id.tvManagerPwdHint2, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        AppMethodBeat.o(6511);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;

    public ActivityTradeRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering indices 0 through 18. It must exceed 18, the highest slot
        // in sViewsWithIds, or the buttons in slots 17 and 18 would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6471);
        AppMethodBeat.o(6471);
    }
    private ActivityTradeRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnCancel comes first and reads slot 18, the slot that sViewsWithIds gave
        // R.id.btn_cancel. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.ixdevo.unionpayment.merchant.widget.OrderItemLayout) bindings[4]
            );
        AppMethodBeat.i(6476);
        // -1L sets every bit, and invalidateAll below then narrows the flags to the single bit
        // this layout uses.
        this.mDirtyFlags = -1L;
        Object childViewObj = bindings[1];
        // A null slot 1 leaves mboundView0 null instead of calling bind on a missing view, which
        // is why the field is @Nullable.
        this.mboundView0 = (childViewObj!=null)? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((View) childViewObj) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that it sits in its slot.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(6476);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6477);
        // Takes the same lock as hasPendingBindings and executeBindings, which read and reset
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6477);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flags to 0.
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
        // With no observable fields there is no case to handle, and returning false tells the
        // parent that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the dirty bit, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
