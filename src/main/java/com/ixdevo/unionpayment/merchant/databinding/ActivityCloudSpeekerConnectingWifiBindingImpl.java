/*
 * Concrete data binding for activity_cloud_speeker_connecting_wifi. It maps the root, an included
 * toolbar and three views into a five-slot array, and passes the three views to the parent
 * constructor. The toolbar slot is wrapped in a LayoutToolBarBinding when present. There are no
 * variables or observed fields, so rebinding only sets and clears one dirty flag, and
 * AppMethodBeat pairs bracket several bodies.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityCloudSpeekerConnectingWifiBindingImpl extends ActivityCloudSpeekerConnectingWifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5972);
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is used for the toolbar
        // below.
        sViewsWithIds.put(R.id.tv_connect_tip, 2);
        sViewsWithIds.put(R.id.tv_next_tip, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        AppMethodBeat.o(5972);
    }
    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCloudSpeekerConnectingWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root, the toolbar slot and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5965);
        AppMethodBeat.o(5965);
    }
    private ActivityCloudSpeekerConnectingWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: the button at slot 4 and the two
        // tips at slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(5966);
        this.mDirtyFlags = -1L;
        // Slot 1 has no entry in sViewsWithIds, and sIncludes is null. If the slot is null,
        // toolBarBinding stays null, as its @Nullable allows; otherwise the view is wrapped by
        // LayoutToolBarBinding.bind.
        this.toolBarBinding = bindings[1] != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to bit 0 and schedules executeBindings.
        invalidateAll();
        AppMethodBeat.o(5966);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5967);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5967);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id gives true.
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
            // Nothing depends on data, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
