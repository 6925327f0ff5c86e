/*
 * Implements the device activation binding. It maps four views by id into slots 1 to 4, with the
 * root ConstraintLayout in slot 0. The layout has no includes, observable fields or variables.
 * Because of that, the binding work reduces to tracking a single dirty bit: invalidateAll sets it
 * and executeBindings clears it. Reads and writes of mDirtyFlags are synchronized on this.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityDevActivationBindingImpl extends ActivityDevActivationBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(5841);
        // No include tags exist in this layout, so mapBindings gets no include table.
        sIncludes = null;

        // Slot 1 holds the title bar, 2 the tips text, 3 the code text and 4 the confirm button.
        // With the root in slot 0 that makes five slots, matching the count 5 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tool_bar, 1);

        sViewsWithIds.put(R.id.tvTips, 2);

        sViewsWithIds.put(R.id.tvCode, 3);

        sViewsWithIds.put(R.id.btn_confirm, 4);

        AppMethodBeat.o(5841);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only bit 0x1, meaning full invalidation, is ever set after construction; zero means nothing
     * is pending.
     */
    private long mDirtyFlags;

    public ActivityDevActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5807);
        AppMethodBeat.o(5807);
    }

    private ActivityDevActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slots are reordered here to
        // fit the parent constructor's parameter order.
        super(bindingComponent, root, 0

                , (Button) bindings[4], (CustomTitleView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        AppMethodBeat.i(5811);

        // All bits are set until invalidateAll narrows the mask to 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings[0];

        // Clears the binding tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5811);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5816);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5816);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the dirty flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
