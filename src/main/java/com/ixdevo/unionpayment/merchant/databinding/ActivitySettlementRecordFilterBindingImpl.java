/*
 * Binds the settlement record filter layout. A static table gives seventeen view ids the slots 1
 * to 17, mapBindings fills an 18-slot array from the inflated view tree, and the private
 * constructor passes those slots to the base class while keeping slot 0 as the root LinearLayout.
 * No variables or observable fields are bound, so the rebind cycle carries a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySettlementRecordFilterBindingImpl extends ActivitySettlementRecordFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o are Matrix trace entry and exit marks that bracket
        // this block and the methods below. Each o must follow its i on every way out.
        AppMethodBeat.i(6203);
        sIncludes = null;
        // Keys are layout view ids and values are slots in the array that mapBindings returns.
        // Slot 0 is kept for the root, so the highest value, 17, is why the constructor asks for
        // 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1, 1);
        sViewsWithIds.put(R.id.flow, 2);
        sViewsWithIds.put(R.id.recentSevenDays, 3);
        sViewsWithIds.put(R.id.recentlyMonth, 4);
        sViewsWithIds.put(R.id.tvRecent3Months, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.viewStartTime, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.viewEndTime, 9);
        sViewsWithIds.put(R.id.tvStartTimeKey, 10);
        sViewsWithIds.put(R.id.tvStartDateValue, 11);
        sViewsWithIds.put(R.id.tvStartTimeValue, 12);
        sViewsWithIds.put(R.id.tvEndTimeKey, 13);
        sViewsWithIds.put(R.id.tvEndDateValue, 14);
        sViewsWithIds.put(R.id.tvEndTimeValue, 15);
        sViewsWithIds.put(R.id.tvReset, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
        AppMethodBeat.o(6203);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementRecordFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must be one more than the largest slot in sViewsWithIds, or the array would have
        // no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6051);
        AppMethodBeat.o(6051);
    }

    private ActivitySettlementRecordFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view at that slot. For example, the fourth argument is bindings[17], the
        // view registered above for R.id.tvConfirm. The 0 means no local fields are observed,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
                , (android.widget.CheckedTextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.CheckedTextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
        );
        AppMethodBeat.i(6190);
        // Field initializers run once super returns, so mDirtyFlags is already all ones here. This
        // line and invalidateAll then narrow it to the one bit in use.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's marker tag. setRootTag then stores this binding on root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6190);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6192);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6192);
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
            // Returns true for any variableId and ignores the value, because this binding has no
            // variable fields to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
