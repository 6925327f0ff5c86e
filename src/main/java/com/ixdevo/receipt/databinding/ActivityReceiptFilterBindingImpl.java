/*
 * Binds a LinearLayout root and 19 identified views to the typed fields of
 * ActivityReceiptFilterBinding. A static table gives each view id a slot, and the public
 * constructor fills a 20-slot array from the inflated tree. The private constructor then casts
 * those slots into the superclass fields. Nothing is bound into the views, so a dirty flag is the
 * only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptFilterBindingImpl extends ActivityReceiptFilterBinding  {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 19 are used because slot 0
     * is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47814);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tool_bar gets slot 1, and the private constructor casts bindings[1] to
        // CustomTitleView for the superclass.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.cgTime, 3);
        sViewsWithIds.put(R.id.tvYesterday, 4);
        sViewsWithIds.put(R.id.tvWeek, 5);
        sViewsWithIds.put(R.id.tvMonth, 6);
        sViewsWithIds.put(R.id.tvCustomDay, 7);
        sViewsWithIds.put(R.id.tvTimeStart, 8);
        sViewsWithIds.put(R.id.viewTimeConnectionLine, 9);
        sViewsWithIds.put(R.id.tvTimeEnd, 10);
        sViewsWithIds.put(R.id.tvType, 11);
        sViewsWithIds.put(R.id.cbTypeFixed, 12);
        sViewsWithIds.put(R.id.cbTypeFree, 13);
        sViewsWithIds.put(R.id.cbTypeCombined, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.cbStatusReceipting, 16);
        sViewsWithIds.put(R.id.cbStatusReceipted, 17);
        sViewsWithIds.put(R.id.tvReset, 18);
        sViewsWithIds.put(R.id.tvConfirm, 19);
        AppMethodBeat.o(47814);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Passes 20 slots, one more than the highest index 19, so index 0 can hold the root;
     * mapBindings walks root and stores each view whose id is in sViewsWithIds at its mapped
     * index.
     */
    public ActivityReceiptFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47789);
        AppMethodBeat.o(47789);
    }
    /**
     * Argument order follows the superclass constructor, not slot numbers: bindings[17] goes first
     * as a CheckBox and bindings[3] sixth as a CheckableGroup. A mismatched view type fails with
     * ClassCastException here. The 0 means no observable fields are tracked.
     */
    private ActivityReceiptFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.ixdevo.widget.CheckableGroup) bindings[3]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[9]
            );
        AppMethodBeat.i(47792);
        // Sets every bit dirty; invalidateAll below narrows it to the one bit this class uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on root, letting a
        // later bind on the same view reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47792);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47794);
        synchronized(this) {
                // Only bit 0x1 is ever set; it is written under the same lock that
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47794);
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;
}
