/*
 * Concrete binding for activity_authorization. The static block maps seven view ids to slots in a
 * bindings array, and mapBindings fills that array from the root view. The private constructor
 * casts each slot into the parent's fields and keeps the root ConstraintLayout. A dirty flag
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. AppMethodBeat i and o calls with matching ids
 * bracket the traced sections.
 */
package com.ixdevo.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;

public class ActivityAuthorizationBindingImpl extends ActivityAuthorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(107874);
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is left for the root
        // layout, so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_tip1, 3);
        sViewsWithIds.put(R.id.tv_tip2, 4);
        sViewsWithIds.put(R.id.iv_btn_confirm, 5);
        sViewsWithIds.put(R.id.v_baseline, 6);
        sViewsWithIds.put(R.id.tv_btn_confirm, 7);
        AppMethodBeat.o(107874);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(107867);
        AppMethodBeat.o(107867);
    }

    private ActivityAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers set in the static block, not by field order: for example,
        // slot 5 becomes ivBtnConfirm and slot 1 becomes ivClose.
        super(bindingComponent, root, 0
                , (com.ixdevo.android.login.widget.BaseOnWidthWeightImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.ixdevo.android.login.widget.BaseOnWidthWeightImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
        );
        AppMethodBeat.i(107868);
        // The flag starts nonzero, and invalidateAll below sets it to 1 and requests a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(107868);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(107869);
        // If the locked block throws, the catch still closes the trace section with the same id
        // before rethrowing.
        try {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(107869);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(107869);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every variable id gets true back.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, since there are no bound expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
