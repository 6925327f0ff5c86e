/*
 * Concrete binding for the pay-device result dialog. mapBindings collects the layout's views into
 * an array whose slots feed the superclass fields, and a one-bit dirty flag records whether a
 * rebind is pending. The layout declares no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings have nothing to bind. The constructor marks the binding dirty
 * and requests a rebind. The next executeBindings clears the flag, and hasPendingBindings then
 * reports false until invalidateAll runs again. Paired AppMethodBeat.i/o calls bracket several
 * methods only for tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogPayDeviceResultBindingImpl extends DialogPayDeviceResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6114);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_result, 1);
        sViewsWithIds.put(R.id.tv_pay_title, 2);
        sViewsWithIds.put(R.id.tv_pay_subtitle, 3);
        sViewsWithIds.put(R.id.tv_retry, 4);
        AppMethodBeat.o(6114);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPayDeviceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the array size: slot 0 for the root LinearLayout plus
        // slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6104);
        AppMethodBeat.o(6104);
    }
    private DialogPayDeviceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow field order (image, subtitle, title, retry), not slot
        // order, so subtitle comes from slot 3 before title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(6106);
        // Starts with every bit set; invalidateAll below narrows it to the single bit this layout
        // uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6106);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6107);
        synchronized(this) {
                // One bit suffices because there are no variables whose changes need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6107);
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
        // Stores nothing and answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
