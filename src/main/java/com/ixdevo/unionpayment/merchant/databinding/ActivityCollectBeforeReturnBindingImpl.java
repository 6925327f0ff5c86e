/*
 * Binds the collect-before-return screen layout, which has a root ConstraintLayout, an included
 * item_collect_before_return layout exposed as layoutContent, and a title bar. The static tables
 * tell mapBindings where each view goes in the bindings array. The constructor wires the views and
 * marks everything dirty. After that, change notices from the included binding set a dirty bit,
 * and executeBindings pushes the pending work down into the included binding. mDirtyFlags is only
 * read or written while synchronized on this.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityCollectBeforeReturnBindingImpl extends ActivityCollectBeforeReturnBinding {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(5806);
        // Three binding slots are used: 0 is the root, 1 is the included binding and 2 is the
        // title bar, which matches the count 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

        // Declares that the view in slot 0 contains an include tagged item_collect_before_return,
        // which is bound into slot 1 from that layout.
        sIncludes.setIncludes(0, new String[]{"item_collect_before_return"}, new int[]{1}, new int[]{R.layout.item_collect_before_return});

        sViewsWithIds = new android.util.SparseIntArray();

        // The title bar is found by its resource id rather than by a binding tag, and is stored in
        // slot 2.
        sViewsWithIds.put(R.id.tool_bar, 2);

        AppMethodBeat.o(5806);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the included binding reported a change, bit 0x2 means a full invalidation was
     * requested, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityCollectBeforeReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5799);
        AppMethodBeat.o(5799);
    }

    private ActivityCollectBeforeReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for observing layoutContent, which is the
        // id onFieldChange switches on.
        super(bindingComponent, root, 1

                , (com.ixdevo.unionpayment.merchant.databinding.ItemCollectBeforeReturnBinding) bindings[1], (com.ixdevo.base.widget.CustomTitleView) bindings[2]);
        AppMethodBeat.i(5800);

        // Sets every bit until invalidateAll below narrows the mask to the full-invalidation bit
        // 0x2.
        this.mDirtyFlags = -1;

        // Makes this binding the container of layoutContent, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutContent);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the binding tag that mapBindings used to find the root, now that the root has
        // been placed in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5800);
    }


    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5801);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        // The included binding is invalidated as well, so both are rebuilt on the next binding
        // pass.
        layoutContent.invalidateAll();
        requestRebind();
        AppMethodBeat.o(5801);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(5802);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(5802);
                return true;
            }
        }

        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (layoutContent.hasPendingBindings()) {
            AppMethodBeat.o(5802);
            return true;
        }
        AppMethodBeat.o(5802);
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(5803);
        super.setLifecycleOwner(lifecycleOwner);

        layoutContent.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(5803);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(5804);
        switch (localFieldId) {
            case 0:
                AppMethodBeat.o(5804);
                return onChangeLayoutContent((com.ixdevo.unionpayment.merchant.databinding.ItemCollectBeforeReturnBinding) object, fieldId);
        }
        AppMethodBeat.o(5804);
        return false;
    }

    private boolean onChangeLayoutContent(com.ixdevo.unionpayment.merchant.databinding.ItemCollectBeforeReturnBinding LayoutContent, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true below makes the base class schedule a rebind, and bit 0x1 keeps
                // hasPendingBindings true until then; any other field id is ignored and returns
                // false.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(5805);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the flags are cleared first and then the
        // included binding runs its pending bindings.
        executeBindingsOn(layoutContent);
        AppMethodBeat.o(5805);
    }
    /**
     * Any variable id is reported as set, and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
