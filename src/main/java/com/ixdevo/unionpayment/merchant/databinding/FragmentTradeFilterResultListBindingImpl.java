/*
 * Gives the trade filter result layout a binding with no expressions. The static table assigns
 * each view id a slot, mapBindings fills a 17-entry array by those slots, and the private
 * constructor casts each slot into the matching public field. mDirtyFlags only records a pending
 * rebind: invalidateAll sets it, hasPendingBindings reads it, executeBindings clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class FragmentTradeFilterResultListBindingImpl extends FragmentTradeFilterResultListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6449);
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so ids take slots 1 to 16 and the 17 passed to
        // mapBindings must be one more than the highest slot; for example R.id.bgnTimeEndTime gets
        // slot 7, and bindings[7] becomes the first view argument of the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.btn_filter, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.llFilterSummary, 6);
        sViewsWithIds.put(R.id.bgnTimeEndTime, 7);
        sViewsWithIds.put(R.id.timeQues, 8);
        sViewsWithIds.put(R.id.receivedMoney, 9);
        sViewsWithIds.put(R.id.tvIncomeAmount, 10);
        sViewsWithIds.put(R.id.tvIncomeCount, 11);
        sViewsWithIds.put(R.id.tvTotalAmount, 12);
        sViewsWithIds.put(R.id.tvRefundAmount, 13);
        sViewsWithIds.put(R.id.tvRefundCount, 14);
        sViewsWithIds.put(R.id.listOrder, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        AppMethodBeat.o(6449);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTradeFilterResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each id listed above at its slot
        // before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6413);
        AppMethodBeat.o(6413);
    }

    private FragmentTradeFilterResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must use
        // the slot its id received above; a wrong index gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageButton) bindings[2]
                , (Button) bindings[4]
                , (CheckBox) bindings[15]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[16]
                , (SwipeRefreshLayout) bindings[5]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
        );
        AppMethodBeat.i(6416);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the mapper read from the root layout, then tags root with this binding
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6416);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6433);
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6433);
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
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
            // With nothing to evaluate, a rebind only clears the flag; views are filled by code
            // that holds the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
