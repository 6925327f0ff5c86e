/*
 * Gives the trade list layout a binding with no expressions. The static table assigns each view id
 * a slot, mapBindings fills an 8-entry array, and the private constructor casts each slot into the
 * matching public field. mDirtyFlags only tracks a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class FragmentTradeListBindingImpl extends FragmentTradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6153);
        sIncludes = null;
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and mapBindings gets 8;
        // R.id.stickyLayout in slot 6 reaches the constructor as bindings[6], cast to
        // StickyHeaderLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.btn_filter, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.stickyLayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        AppMethodBeat.o(6153);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6135);
        AppMethodBeat.o(6135);
    }

    private FragmentTradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's argument order, so each index must match the slot
        // given above, with 0 observed fields.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (Button) bindings[4]
                , (RecyclerView) bindings[7]
                , (StickyHeaderLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );
        AppMethodBeat.i(6139);
        // Marks everything dirty before invalidateAll narrows the flags to bit 0 and asks for the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping and tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6139);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6143);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6143);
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
        // With no layout variables, every id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag; there is nothing else to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
