/*
 * Holds the views of the activity_bind_phone_no layout, resolved once when the binding is created.
 * The public constructor maps the view tree into nine slots. The private constructor casts slots 2
 * to 8 into the seven parent fields, binds the tool bar in slot 1 when present, and attaches the
 * binding to the root. No data is bound, so invalidateAll and executeBindings only set and clear
 * the dirty flag that hasPendingBindings reads.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityBindPhoneNoBindingImpl extends ActivityBindPhoneNoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map. For example, R.id.edSmsCode goes to slot 4, the only slot cast to EditText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6325);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneNo, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.edSmsCode, 4);
        sViewsWithIds.put(R.id.tvCodeSend, 5);
        sViewsWithIds.put(R.id.buttonConfirm, 6);
        sViewsWithIds.put(R.id.tvOtherMethod, 7);
        sViewsWithIds.put(R.id.tvBizManager, 8);
        AppMethodBeat.o(6325);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBindPhoneNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 holds the root LinearLayout, 1 the tool bar, and 2 through 8 the seven ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6316);
        AppMethodBeat.o(6316);
    }
    private ActivityBindPhoneNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order: slot 6
        // (buttonConfirm) comes first and slot 3 (tvTips) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(6317);
        // Nonzero marks bindings as pending; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        // the included tool bar may be absent from the inflated layout
        Object toolBarView = bindings[1];
        // When slot 1 is null, mboundView0 stays null instead of binding an absent tool bar.
        this.mboundView0 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag stores this binding on the root
        // view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Flags the binding and schedules its first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
        AppMethodBeat.o(6317);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(6318);
            synchronized(this) {
                    // Any nonzero value keeps hasPendingBindings true until the scheduled pass
                    // runs.
                    mDirtyFlags = 0x1L;
            }
            // Defers executeBindings to the library's rebind schedule.
            requestRebind();
            AppMethodBeat.o(6318);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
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
            // With nothing to bind, the pass only resets the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
