/*
 * Concrete data binding for activity_cashier_detail. It maps the root and seven views with ids
 * into an eight-slot array and hands slots 1 to 7 to the parent constructor. With no variables and
 * no observed fields, rebinding only sets and clears one dirty flag: construction marks it, and
 * executeBindings clears it. AppMethodBeat pairs with matching numbers bracket several bodies.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityCashierDetailBindingImpl extends ActivityCashierDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6138);
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 index the array that mapBindings returns, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.cunAccount, 1);
        sViewsWithIds.put(R.id.cunName, 2);
        sViewsWithIds.put(R.id.cunPhoneNumber, 3);
        sViewsWithIds.put(R.id.cunStore, 4);
        sViewsWithIds.put(R.id.cunRefundPermission, 5);
        sViewsWithIds.put(R.id.llCustomPermissionContainer, 6);
        sViewsWithIds.put(R.id.cunReportArea, 7);
        AppMethodBeat.o(6138);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCashierDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root plus the seven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6134);
        AppMethodBeat.o(6134);
    }
    private ActivityCashierDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order.
        // cunRefundPermission takes slot 5, cunReportArea slot 7, cunStore slot 4 and
        // llCustomPermissionContainer slot 6; a wrong index would cast the wrong view and could
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[1]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[2]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleSwitchItemLayout) bindings[5]
            , (com.ixdevo.base.widget.CustomTitleSwitchItemLayout) bindings[7]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        AppMethodBeat.i(6136);
        // All bits stay set until invalidateAll below narrows them to bit 0.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(6136);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6137);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6137);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, from construction or from invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet any id gives true.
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
            // No view values depend on data, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
