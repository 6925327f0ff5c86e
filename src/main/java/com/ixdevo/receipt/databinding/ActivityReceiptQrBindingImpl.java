/*
 * Binds the receipt QR screen layout: a root LinearLayout, an included toolbar bound through the
 * SDK's LayoutToolBarBinding, and five id-bearing views (receiptTitle, merchantTitle, iv_qr_code,
 * deviceCode, fl_down_qr_code) passed up to the base class. The layout has no variables or
 * observed fields. Binding only sets and clears one dirty bit: invalidateAll sets it, and
 * executeBindings clears it.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptQrBindingImpl extends ActivityReceiptQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every AppMethodBeat.i call in these files is matched by an AppMethodBeat.o call with the
        // same number on each way out of the block.
        AppMethodBeat.i(48025);
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is read as the toolbar, so the id slots start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiptTitle, 2);
        sViewsWithIds.put(R.id.merchantTitle, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.deviceCode, 5);
        sViewsWithIds.put(R.id.fl_down_qr_code, 6);
        AppMethodBeat.o(48025);
    }
    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47982);
        AppMethodBeat.o(47982);
    }
    private ActivityReceiptQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast reads the slot that sViewsWithIds gave its id, so
        // deviceCode comes from slot 5 and receiptTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(47994);
        // All bits start set; invalidateAll below then narrows this to the single flag.
        this.mDirtyFlags = -1L;
        Object childObj = bindings[1];
        // If slot 1 is empty, mboundView1 stays null instead of binding a toolbar.
        this.mboundView1 = (childObj != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) childObj) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag stores this binding on the root so
        // a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47994);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(47996);
            synchronized(this) {
                    // 0x1 is the only flag this layout has.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(47996);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass only clears the flag, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
