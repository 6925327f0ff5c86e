/*
 * Concrete binding for the sound list layout. The constructor maps the inflated tree into a
 * four-slot array, gives the recycler view in slot 3 to the base class, and keeps the root
 * LinearLayout and two included layouts for itself. The layout declares no variables or observable
 * fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * single dirty flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityDevConnToSoundListBindingImpl extends ActivityDevConnToSoundListBinding {

    /**
     * Null: the two included layouts are bound by hand from their slots in the constructor, not
     * through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutDefaultDivideLineBinding divideLineBinding;
    private long mDirtyFlags;

    public ActivityDevConnToSoundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 4; ids in sViewsWithIds set the index, so
        // R.id.recyclerView lands in slot 3, while slots 0 to 2 hold the root and the two included
        // views read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDevConnToSoundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        // Every bit starts dirty; invalidateAll at the end of the constructor narrows this to the
        // one bit this binding uses.
        this.mDirtyFlags = -1L;
        Object temp0 = bindings[1];
        // Slot 1 may be empty, so a toolbar binding is made only when a view was found there;
        // otherwise the field stays null.
        this.toolBarBinding = null != temp0 ? LayoutToolBarBinding.bind((View) temp0) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0, leaving the tag free
        // for other use.
        this.rootLayout.setTag((Object) null);
        Object temp1 = bindings[2];
        this.divideLineBinding = null != temp1 ? LayoutDefaultDivideLineBinding.bind((View) temp1) : null;
        // Stores this binding on the root view so the library can find it again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No variables are declared for this layout, so the value is never stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero local fields nothing is observed; returning false means no change ever marks the
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
}
