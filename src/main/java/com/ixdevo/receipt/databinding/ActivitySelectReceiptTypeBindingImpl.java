/*
 * Concrete binding for the selection screen: a root ConstraintLayout with three included item
 * bindings, a title bar and two text views. Bits 0 to 2 of mDirtyFlags track the three includes as
 * observed local fields, and bit 3 requests a full refresh. invalidateAll sets bit 3.
 * executeBindings then fills each item with its own icon, subtitle and title from resources and
 * runs each child's pending bindings. Lifecycle owner and pending-state checks are forwarded to
 * all three children, so the screen acts as one binding.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.BR;
import com.ixdevo.receipt.R;

public class ActivitySelectReceiptTypeBindingImpl extends ActivitySelectReceiptTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(48180);
        // Seven slots. setIncludes on slot 0 (the root) records that its include children fill
        // slots 1, 2 and 3, all using item_select_receipt_type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"item_select_receipt_type", "item_select_receipt_type", "item_select_receipt_type"},
            new int[] {1, 2, 3},
            new int[] {com.ixdevo.receipt.R.layout.item_select_receipt_type,
                com.ixdevo.receipt.R.layout.item_select_receipt_type,
                com.ixdevo.receipt.R.layout.item_select_receipt_type});
        // Plain id views take slots 4 to 6, after the three include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tvReceiptType, 5);
        sViewsWithIds.put(R.id.tvPreview, 6);
        AppMethodBeat.o(48180);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectReceiptTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48072);
        AppMethodBeat.o(48072);
    }
    private ActivitySelectReceiptTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: layoutCombined reads slot 3, layoutFixed slot 1
        // and layoutSelfFill slot 2. Reordering either side swaps the items. The 3 is the count of
        // observed local fields.
        super(bindingComponent, root, 3
            , (com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) bindings[3]
            , (com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) bindings[1]
            , (com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(48077);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of each child binding.
        setContainedBinding(this.layoutCombined);
        setContainedBinding(this.layoutFixed);
        setContainedBinding(this.layoutSelfFill);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48077);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(48078);
            synchronized(this) {
                    // Sets only bit 3, the one bit executeBindings checks before filling the
                    // items.
                    mDirtyFlags = 0x8L;
            }
            // Each child is invalidated as well, so its own bindings rerun alongside this one.
            layoutFixed.invalidateAll();
            layoutSelfFill.invalidateAll();
            layoutCombined.invalidateAll();
            requestRebind();
        } finally {
            AppMethodBeat.o(48078);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(48098);
            synchronized(this) {
                // Checks this binding's own flags first, then each child in turn. Any pending
                // child makes the whole screen pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (layoutFixed.hasPendingBindings()) {
                return true;
            }
            if (layoutSelfFill.hasPendingBindings()) {
                return true;
            }
            if (layoutCombined.hasPendingBindings()) {
                return true;
            }
            return false;
        } finally {
            AppMethodBeat.o(48098);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(48099);
        // The same owner is passed to every child, so observers in the items follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFixed.setLifecycleOwner(lifecycleOwner);
        layoutSelfFill.setLifecycleOwner(lifecycleOwner);
        layoutCombined.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(48099);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(48102);
        boolean result = false;
        // Local field 0 is layoutCombined, 1 is layoutFixed and 2 is layoutSelfFill, matching bits
        // 0x1, 0x2 and 0x4. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                result = onChangeLayoutCombined((com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) object, fieldId);
                AppMethodBeat.o(48102);
                return result;
            case 1 :
                result = onChangeLayoutFixed((com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) object, fieldId);
                AppMethodBeat.o(48102);
                return result;
            case 2 :
                result = onChangeLayoutSelfFill((com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding) object, fieldId);
                AppMethodBeat.o(48102);
                return result;
        }
        AppMethodBeat.o(48102);
        return false;
    }
    private boolean onChangeLayoutCombined(com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding LayoutCombined, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0 and returns true to request a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFixed(com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding LayoutFixed, int fieldId) {
        // Same rule as onChangeLayoutCombined, using bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSelfFill(com.ixdevo.receipt.databinding.ItemSelectReceiptTypeBinding LayoutSelfFill, int fieldId) {
        // Same rule as onChangeLayoutCombined, using bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(48176);
            long dirtyFlags = 0;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Only bit 3 fills the items. After invalidateAll the flags are 0x8, so all setters
            // run. A later 0x2 from layoutFixed alone skips them and only reaches
            // executeBindingsOn.
            if ((dirtyFlags & 0x8L) != 0) {
                // Resources are read through the root's context. The combined item gets the type_3
                // drawable and strings, fixed gets type_1, and self-fill gets type_2.
                this.layoutCombined.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_receipt_type_3));
                this.layoutCombined.setSubtitle(getRoot().getResources().getString(R.string.receipt_type_3_tips));
                this.layoutCombined.setTitle(getRoot().getResources().getString(R.string.type_3_combined_amount));
                this.layoutFixed.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_receipt_type_1));
                this.layoutFixed.setSubtitle(getRoot().getResources().getString(R.string.receipt_type_1_tips));
                this.layoutFixed.setTitle(getRoot().getResources().getString(R.string.type_1_fixed_amount));
                this.layoutSelfFill.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_receipt_type_2));
                this.layoutSelfFill.setSubtitle(getRoot().getResources().getString(R.string.receipt_type_2_tips));
                this.layoutSelfFill.setTitle(getRoot().getResources().getString(R.string.type_2_self_fill_amount));
            }
            // Runs each child's pending bindings now, so values set above reach the item views in
            // this same pass.
            executeBindingsOn(layoutFixed);
            executeBindingsOn(layoutSelfFill);
            executeBindingsOn(layoutCombined);
        } finally {
            AppMethodBeat.o(48176);
        }
    }
    // dirty flag
    private long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutCombined
        flag 1 (0x2L): layoutFixed
        flag 2 (0x4L): layoutSelfFill
        flag 3 (0x8L): null
        flag mapping end*/
}
