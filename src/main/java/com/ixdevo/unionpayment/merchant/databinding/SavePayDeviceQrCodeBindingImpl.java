/*
 * Concrete binding for save_pay_device_qr_code that fills the three view fields once and then
 * keeps only a dirty flag. The static block maps each child id to a slot, and mapBindings fills a
 * four-slot array with the root at slot 0. The private constructor casts those slots into the
 * superclass fields. Nothing is observed, so invalidateAll, hasPendingBindings and executeBindings
 * just set, test and clear mDirtyFlags under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class SavePayDeviceQrCodeBindingImpl extends SavePayDeviceQrCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        AppMethodBeat.i(5889);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the casts in the private constructor: slot 1 is the ImageView,
        // slots 2 and 3 are the TextViews.
        sparseIntArray.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tv_device_info, 3);
        AppMethodBeat.o(5889);
    }

    public SavePayDeviceQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5862);
        AppMethodBeat.o(5862);
    }

    private SavePayDeviceQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        AppMethodBeat.i(5866);
        // Any nonzero value means a rebind is pending; invalidateAll then sets the flag to 1 and
        // schedules the rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5866);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(5867);
        synchronized (this) {
            try {
                // The catch only ensures the exit trace runs before the error propagates;
                // requestRebind is called outside the lock.
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(5867);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(5867);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only resets the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
