/*
 * Holds the views of the activity_bind_pc_software layout, found once when the binding is built.
 * The public constructor maps the view tree into four slots. The private one passes slots 3 and 2
 * to the parent as the button and the activation-code input, binds the tool bar from slot 1 when
 * present, and attaches the binding to the root. Nothing in the layout is bound to data, so the
 * dirty flag is the only state: it is set on invalidate and cleared when bindings execute.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindPcSoftwareBindingImpl extends ActivityBindPcSoftwareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map: R.id.cuInputActiveCode goes to slot 2 and R.id.btn_confirm to slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6120);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cuInputActiveCode, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        AppMethodBeat.o(6120);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBindPcSoftwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root LinearLayout, 1 the tool bar, and 2 and 3 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6115);
        AppMethodBeat.o(6115);
    }
    private ActivityBindPcSoftwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[2]
            );
        AppMethodBeat.i(6116);
        // A nonzero value marks bindings as pending until executeBindings runs.
        this.mDirtyFlags = -1L;
        // the included tool bar may be absent from the inflated layout
        Object toolBarView = bindings[1];
        // Slot 1 is not filled by id here, so it can be null; a null slot leaves mboundView0 null
        // instead of calling bind.
        this.mboundView0 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, then setRootTag links this binding to the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
        AppMethodBeat.o(6116);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(6117);
            synchronized(this) {
                    // Overwrites the -1 from construction with 1; either value keeps
                    // hasPendingBindings true.
                    mDirtyFlags = 0x1L;
            }
            // The bindings run later, when the library processes this request.
            requestRebind();
            AppMethodBeat.o(6117);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the reset in executeBindings brings this back to false.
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
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
