/*
 * Binds the LinearLayout root of the receipt note layout and its 17 identified views to
 * ActivityReceiptNoteBinding. The static id table assigns slots, the public constructor maps the
 * inflated tree into 18 slots, and the private constructor casts them into the superclass fields.
 * A synchronized dirty flag is the only state: it is set at construction and by invalidateAll,
 * cleared by executeBindings, and read by hasPendingBindings.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptNoteBindingImpl extends ActivityReceiptNoteBinding  {

    /**
     * Null because mapBindings has no included layouts to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds view id to slot pairs; slot 0 is never listed because it is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47857);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.checkLayout, 2);
        sViewsWithIds.put(R.id.tvNoteType, 3);
        sViewsWithIds.put(R.id.cgType, 4);
        sViewsWithIds.put(R.id.ctvText, 5);
        sViewsWithIds.put(R.id.ctvSingle, 6);
        sViewsWithIds.put(R.id.ctvMultiple, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.etTitle, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.etRemarkDescription, 11);
        // For example, layout_option maps to slot 12, and the private constructor hands
        // bindings[12] to the superclass as the layoutOption LinearLayout.
        sViewsWithIds.put(R.id.layout_option, 12);
        sViewsWithIds.put(R.id.tvOption, 13);
        sViewsWithIds.put(R.id.rvOption, 14);
        sViewsWithIds.put(R.id.tvAdd, 15);
        sViewsWithIds.put(R.id.cunNeed, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
        AppMethodBeat.o(47857);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Eighteen slots cover the root at 0 plus the ids at 1 to 17; an id added to sViewsWithIds
     * beyond 17 would need this count raised.
     */
    public ActivityReceiptNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47841);
        AppMethodBeat.o(47841);
    }
    /**
     * Casts follow the superclass parameter order, so bindings[4] comes first as the RadioGroup
     * and bindings[1] twelfth as the CustomTitleView. A view of another type fails with
     * ClassCastException. The 0 means no observable fields.
     */
    private ActivityReceiptNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(47844);
        // All bits are marked pending until invalidateAll, two steps later, leaves only bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, so bind on the
        // same root can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47844);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47853);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47853);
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
