/*
 * Builds the view binding for the manage-password screen, and the binding holds no data variables.
 * The public constructor has mapBindings fill a 7-slot array. Slot 0 is the root LinearLayout,
 * slot 1 is the toolbar view, and slots 2 to 6 are the views keyed in sViewsWithIds. The private
 * constructor passes slots 5, 4, 6, 3 and 2 to the parent in that order, then wraps the toolbar
 * and tags the root. mDirtyFlags is nonzero after invalidateAll and is reset to 0 by
 * executeBindings, so a rebind writes nothing to the views.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public class ActivityModifyManagePwdBindingImpl extends ActivityModifyManagePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Matrix trace markers bracket the static setup; the number only pairs this i call with
        // its o call.
        AppMethodBeat.i(5653);
        sIncludes = null;
        // Keys each view id to its slot in the bindings array; slots 0 and 1 are not keyed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cuOldMcmPwd, 2);
        sViewsWithIds.put(R.id.cuNewMcmPwd, 3);
        sViewsWithIds.put(R.id.cuCfmMcmPwd, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
        sViewsWithIds.put(R.id.cuForgetPwd, 6);
        AppMethodBeat.o(5653);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolBarBinding toolBar;

    public ActivityModifyManagePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        // These markers run only after this(...) returns, so the mapping and the private
        // constructor fall outside this trace span.
        AppMethodBeat.i(5643);
        AppMethodBeat.o(5643);
    }
    private ActivityModifyManagePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CustomUniversalLayout) bindings[4]
            , (Button) bindings[6]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[2]
            );
        AppMethodBeat.i(5647);
        this.mDirtyFlags = -1L;
        // Slot 1 can be null, so a toolbar wrapper is created only when that view exists;
        // otherwise toolBar stays null.
        Object localToolBar = bindings[1];
        this.toolBar = localToolBar != null ? LayoutToolBarBinding.bind((View) localToolBar) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which reaches executeBindings and clears the
        // flag again.
        invalidateAll();
        AppMethodBeat.o(5647);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5649);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(5649);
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
            // No view is written here; the only effect of a rebind is that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
