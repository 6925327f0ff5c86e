/*
 * Concrete binding for the system message detail layout. mapBindings walks the root and fills an
 * eight-slot array, and the private constructor casts those slots into the parent's six view
 * fields, keeps the root frame and binds the included toolbar view through LayoutToolBarBinding.
 * No variables or observed fields exist, so the rebind cycle only moves mDirtyFlags from set to
 * clear. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind, and executeBindings answers it by clearing the flag.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySystemMessageDetailBindingImpl extends ActivitySystemMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5740);
        sIncludes = null;
        // Slots 3 to 7 come from view ids. Slots 0, 1 and 2 (the root frame, the app layout and
        // the toolbar include) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flWebLayout, 3);
        sViewsWithIds.put(R.id.tvDetailTitle, 4);
        sViewsWithIds.put(R.id.tvDetailTime, 5);
        sViewsWithIds.put(R.id.tvDetailContent, 6);
        sViewsWithIds.put(R.id.tvWatchDetail, 7);
        AppMethodBeat.o(5740);
    }
    private long mDirtyFlags;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Null when slot 2 is empty; otherwise the toolbar's own binding, created over the view in
     * slot 2.
     */
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView1;

    public ActivitySystemMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5728);
        AppMethodBeat.o(5728);
    }
    private ActivitySystemMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 goes to
        // flWebLayout, slot 1 to lnAppLayout, slots 6, 5 and 4 to the content, time and title
        // texts, and slot 7 to tvWatchDetail.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(5731);
        this.mDirtyFlags = -1L;
        this.lnAppLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includedBinding;
        // The include is bound here because sIncludes is null, and only if mapBindings found a
        // view for slot 2.
        this.mboundView1 = (includedBinding = (android.view.View) bindings[2]) != null ?
                com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) includedBinding) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5731);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5733);
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(5733);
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
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every variable id is accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
