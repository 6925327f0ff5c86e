/*
 * Concrete binding for activity_scan_code. A fourteen-slot array from mapBindings supplies the
 * thirteen named views to ActivityScanCodeBinding and the RelativeLayout root to a private field.
 * The static table gives each view id its slot, the public constructor maps the root and forwards
 * the array, and the private constructor tags the root and calls invalidateAll. With no variables,
 * includes or observed fields, binding work reduces to setting and clearing the synchronized dirty
 * flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5727);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 come from here; slot 0 is left for the root RelativeLayout.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.top_mask, 3);
        sViewsWithIds.put(R.id.bottom_mask, 4);
        sViewsWithIds.put(R.id.left_mask, 5);
        sViewsWithIds.put(R.id.right_mask, 6);
        sViewsWithIds.put(R.id.capture_crop_layout, 7);
        sViewsWithIds.put(R.id.captureScanLine, 8);
        sViewsWithIds.put(R.id.ll_flashlight, 9);
        sViewsWithIds.put(R.id.iv_flashlight, 10);
        sViewsWithIds.put(R.id.tv_tip_light, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.tvLsyScanOk, 13);
        AppMethodBeat.o(5727);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the highest slot (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5700);
        AppMethodBeat.o(5700);
    }
    private ActivityScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots. For example, tool_bar is
        // slot 1 yet goes ninth as toolBar, while bottom_mask in slot 4 goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        AppMethodBeat.i(5709);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then records this binding
        // on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5709);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5717);
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5717);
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
        // The local field count passed up is 0, so no field is observed and no change ever
        // triggers a rebind from here.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens; no view is touched during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
