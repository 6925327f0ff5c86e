/*
 * Binds the receipt count edit layout. Its ten views are found once through mapBindings and handed
 * to ActivityReceiptCountEditBinding's public fields; the root ConstraintLayout stays private
 * here. The layout has no variables and no observable fields. For that reason the dirty-flag cycle
 * of invalidateAll, then hasPendingBindings, then executeBindings only sets and clears a single
 * flag. AppMethodBeat i and o calls with matching numbers bracket the method bodies.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class ActivityReceiptCountEditBindingImpl extends ActivityReceiptCountEditBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's number is its slot in the bindings array: tool_bar is slot 1 and groupEdit is slot
     * 10. Slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47718);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.checkableGroup, 3);
        sViewsWithIds.put(R.id.ctvCustomise, 4);
        sViewsWithIds.put(R.id.ctvUnlimited, 5);
        sViewsWithIds.put(R.id.etCount, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tvUnit, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.groupEdit, 10);
        AppMethodBeat.o(47718);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityReceiptCountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: ten mapped ids plus the root at index 0. Any new slot number
        // requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47708);
        AppMethodBeat.o(47708);
    }
    private ActivityReceiptCountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. bindings[3], from
        // checkableGroup, comes first; bindings[10], from groupEdit, is fifth; and the three
        // trailing TextViews take slots 9, 2 and 8 for tvConfirm, tvTitle and tvUnit.
        super(bindingComponent, root, 0
            , (com.ixdevo.widget.CheckableGroup) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.Space) bindings[7]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(47709);
        // This -1 lasts only until invalidateAll a few lines down sets the flag to 1.
        this.mDirtyFlags = -1L;
        // bindings[0] must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag records this binding on root, so the view can be mapped back to it later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(47709);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47711);
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // sees it at once.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(47711);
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
        // Only clears the flag, after which hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
