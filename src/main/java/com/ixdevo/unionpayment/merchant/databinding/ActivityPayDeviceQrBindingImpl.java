/*
 * Implements the QR layout binding. The static map assigns seven view ids to slots 2 to 8,
 * mapBindings fills a nine-slot array from the inflated tree, and the private constructor casts
 * those slots into the superclass fields. Slot 0 is the root LinearLayout, kept privately, and
 * slot 1, when present, is wrapped as a toolbar binding. With no variables or expressions, the
 * dirty flag only marks that a binding pass is pending, and executeBindings just clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityPayDeviceQrBindingImpl extends ActivityPayDeviceQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6517);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked trace: fl_down_qr_code is stored at slot 6, and bindings[6] is the first view
        // argument, so it becomes flDownQrCode; tv_device_qr_title at slot 2 becomes
        // tvDeviceQrTitle.
        sViewsWithIds.put(R.id.tv_device_qr_title, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tv_time_info, 5);
        sViewsWithIds.put(R.id.fl_down_qr_code, 6);
        sViewsWithIds.put(R.id.fl_query_result, 7);
        sViewsWithIds.put(R.id.tv_query_time, 8);
        AppMethodBeat.o(6517);
    }
    private long mDirtyFlags;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    public ActivityPayDeviceQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold the root at 0, the toolbar include at 1, and the seven mapped views
        // at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6467);
        AppMethodBeat.o(6467);
    }
    private ActivityPayDeviceQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(6482);
        // All bits stay set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        Object _mboundView0 = bindings[1];
        this.mboundView0 = _mboundView0 != null ? LayoutToolBarBinding.bind((View) _mboundView0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6482);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6483);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
        AppMethodBeat.o(6483);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the id is ignored and true is returned for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
