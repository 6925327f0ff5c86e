/*
 * Fills the ActivitySettleCenterBinding view fields from a 7-slot array that mapBindings builds by
 * walking the view tree. The array is keyed by the static id table. The root LinearLayout sits in
 * slot 0 and is tagged with this binding. There are no variables, so a rebind only clears the
 * dirty flag that invalidateAll sets.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySettleCenterBindingImpl extends ActivitySettleCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6380);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root. The six views take slots 1 to 6, which is why the array
        // size below is 7.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.tv_right_action, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        AppMethodBeat.o(6380);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6369);
        AppMethodBeat.o(6369);
    }
    private ActivitySettleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, the tab strip,
        // registered at slot 5, is passed second. A slot change in the table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        AppMethodBeat.i(6372);
        // Set to all ones after the field initializer has run. invalidateAll narrows it to 1 so
        // that hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6372);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6375);
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take, so
                // the flag is consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6375);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
