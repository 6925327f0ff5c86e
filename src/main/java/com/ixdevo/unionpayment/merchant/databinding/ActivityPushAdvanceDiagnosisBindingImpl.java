/*
 * Concrete binding for the advance push-diagnosis layout: it finds four views and hands them to
 * ActivityPushAdvanceDiagnosisBinding. The public constructor has mapBindings fill a five-slot
 * array from the tree. The private constructor casts those slots into the superclass fields and
 * marks the binding dirty. The layout has no variables or observed fields, so rebinding only
 * resets mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityPushAdvanceDiagnosisBindingImpl extends ActivityPushAdvanceDiagnosisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5995);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root ScrollView, so the ids take slots 1 to 4.
        sViewsWithIds.put(R.id.diagnosisAnimBg1, 1);
        sViewsWithIds.put(R.id.btnSelfStartingCheck, 2);
        sViewsWithIds.put(R.id.btnIgnorePowerOpCheck, 3);
        sViewsWithIds.put(R.id.btnSuspendWindowCheck, 4);
        AppMethodBeat.o(5995);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPushAdvanceDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots means the root plus four ids; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5989);
        AppMethodBeat.o(5989);
    }
    private ActivityPushAdvanceDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order: btnIgnorePowerOpCheck comes first,
        // and sViewsWithIds puts it in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        AppMethodBeat.i(5991);
        // All bits are set until invalidateAll below leaves only 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5991);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5992);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; the flag stays set until that runs.
        requestRebind();
        AppMethodBeat.o(5992);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted with true and nothing is kept, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to set on the views, so executing the binding only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0 passed to super), so this never asks for a rebind.
        return false;
    }
}
