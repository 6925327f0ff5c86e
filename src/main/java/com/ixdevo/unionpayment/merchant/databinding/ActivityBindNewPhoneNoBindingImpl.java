/*
 * Holds the views of the screen for entering a new phone number and SMS code, found once when the
 * binding is built. The public constructor maps the inflated view tree into a six-slot array. The
 * private constructor then casts slots 2 to 5 into the parent's view fields, binds the tool bar
 * from slot 1 when it is there, and attaches this binding to the root. The layout has no
 * variables, so a rebind only clears the dirty flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindNewPhoneNoBindingImpl extends ActivityBindNewPhoneNoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tvCodeSend goes to
     * slot 4 and is later cast to TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5951);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etNewPhoneNo, 2);
        sViewsWithIds.put(R.id.edtSmsCode, 3);
        sViewsWithIds.put(R.id.tvCodeSend, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
        AppMethodBeat.o(5951);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBindNewPhoneNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 holds the root LinearLayout, 1 the tool bar, and 2 through 5 the ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5945);
        AppMethodBeat.o(5945);
    }
    private ActivityBindNewPhoneNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 5 (buttonConfirm) is passed first
        // as the Button, and slot 4 is passed last as the TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(5946);
        // Any nonzero value means bindings are pending; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        // the included tool bar may be absent from the inflated layout
        Object toolBarView = bindings[1];
        this.mboundView0 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from this view, then setRootTag attaches this
        // binding to root so it can be found from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5946);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(5947);
            synchronized(this) {
                    // A nonzero value makes hasPendingBindings report true until executeBindings
                    // resets it to 0.
                    mDirtyFlags = 0x1L;
            }
            // Schedules executeBindings instead of running it on this call.
            requestRebind();
            AppMethodBeat.o(5947);
        } catch (Throwable t) {
            throw t;
        }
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
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no variables or expressions, so executing bindings only marks them
            // done and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
