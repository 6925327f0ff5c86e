/*
 * Binds the first receipt preview title layout, whose root ConstraintLayout holds a title
 * TextView, an ImageView and an amount TextView. The public constructor has mapBindings collect
 * the inflated views into an array and passes them to the private constructor. That constructor
 * hands the typed views to the parent class, then marks the binding dirty and requests a rebind.
 * The layout has no variables or watched fields, so executeBindings only clears the dirty flag.
 * Each traced method is wrapped in AppMethodBeat.i and AppMethodBeat.o calls that share one
 * number.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class LayoutReceiptPreviewTitle1BindingImpl extends LayoutReceiptPreviewTitle1Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so tvTitle
        // goes to slot 1, ivYuan to 2 and tvAmount to 3.
        AppMethodBeat.i(48867);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivYuan, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        AppMethodBeat.o(48867);
    }

    public LayoutReceiptPreviewTitle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 counts the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48859);
        AppMethodBeat.o(48859);
    }

    private LayoutReceiptPreviewTitle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order: ivYuan comes
        // from slot 2, tvAmount from slot 3 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(48861);
        // invalidateAll below replaces this with 1, so the binding starts out with a rebind
        // pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48861);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48863);
        synchronized(this) {
            // Bit 0 is the only dirty bit, since nothing else can change. hasPendingBindings
            // reports true from here until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48863);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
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
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
