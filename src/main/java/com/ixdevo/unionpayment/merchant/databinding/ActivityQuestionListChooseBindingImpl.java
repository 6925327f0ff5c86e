/*
 * Maps a layout's views into typed fields without any bound variables. The public constructor has
 * mapBindings fill a six-slot array using the id-to-slot table from the static block. The private
 * constructor hands slots 2 to 5 to the base class and keeps the root and the tool bar itself.
 * invalidateAll sets the synchronized dirty flag, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityQuestionListChooseBindingImpl extends ActivityQuestionListChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6206);
        sIncludes = null;
        // Slots 0 and 1 are not listed here; they are read below as the root LinearLayout and the
        // tool bar view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_button, 3);
        sViewsWithIds.put(R.id.buttonCancel, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
        AppMethodBeat.o(6206);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView1;

    public ActivityQuestionListChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        // this(...) must come first, so the private constructor's AppMethodBeat pair completes
        // before this one opens.
        AppMethodBeat.i(6198);
        AppMethodBeat.o(6198);
    }
    private ActivityQuestionListChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        AppMethodBeat.i(6202);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 1 is empty, no tool bar binding is made and the field stays null.
        this.mboundView1 = bindings[1] != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6202);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6204);
        synchronized(this) {
                // One bit suffices because executeBindings does nothing but clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6204);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id and value, null included, yields true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
