/*
 * Implements the result layout binding. Three ids map to slots 2 to 4 of a five-slot array; slot 0
 * is the ConstraintLayout root, exposed as layoutRoot, and slot 1 is an optional toolbar include.
 * The private constructor builds the fields from that array, tags the root and calls
 * invalidateAll, which queues a pass. executeBindings then only clears the dirty flag, because no
 * variables or expressions exist.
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

public class ActivityPayDeviceResultBindingImpl extends ActivityPayDeviceResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6172);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 feeds imageView, slot 3 feeds tvTitle and slot 4 feeds btnPositive in the super
        // call below.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
        AppMethodBeat.o(6172);
    }
    private long mDirtyFlags;
    @Nullable
    private final LayoutToolBarBinding mboundView0;

    public ActivityPayDeviceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root, the toolbar include and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6162);
        AppMethodBeat.o(6162);
    }
    private ActivityPayDeviceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(6163);
        this.mDirtyFlags = -1;
        // Slot 0 is the public layoutRoot field, so its tag is cleared through that field before
        // setRootTag links this binding to the root.
        this.layoutRoot.setTag(null);
        Object _mboundView0 = bindings[1];
        // A missing include leaves mboundView0 null instead of binding a null view.
        this.mboundView0 = _mboundView0 != null ? LayoutToolBarBinding.bind((View) _mboundView0) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6163);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6166);
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6166);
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
        // Every variable id is accepted and discarded, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field feeds this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero marks the pass as done.
            mDirtyFlags = 0;
        }
    }
}
