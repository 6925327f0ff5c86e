/*
 * Connects the payment-note screen's inflated view tree to the typed view fields of
 * ActivityPaymentNoteBinding. The public constructor has mapBindings walk the tree into a ten-slot
 * array, using sViewsWithIds to place each view that has an id. The private constructor then casts
 * those slots into the superclass fields. The layout has no variables or observed fields, so the
 * only state is mDirtyFlags: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings just clears it so hasPendingBindings turns false.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityPaymentNoteBindingImpl extends ActivityPaymentNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Trace entry marker; the o call with the same number at the end of the block closes it.
        AppMethodBeat.i(6044);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so views with ids start at 1; for example
        // tvCount lands in bindings[1].
        sViewsWithIds.put(R.id.tvCount, 1);
        sViewsWithIds.put(R.id.ctvDefault, 2);
        sViewsWithIds.put(R.id.ctvDateAndFee, 3);
        sViewsWithIds.put(R.id.ctvIdAndFee, 4);
        sViewsWithIds.put(R.id.ctvIdDateAndFee, 5);
        sViewsWithIds.put(R.id.ctvCustom, 6);
        sViewsWithIds.put(R.id.layoutNote, 7);
        sViewsWithIds.put(R.id.etNote, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        AppMethodBeat.o(6044);
    }
    /**
     * Bit set of pending rebinds; only 0x1 is ever set here, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root at 0 plus the nine ids in sViewsWithIds; sIncludes is
        // null because there are no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6038);
        AppMethodBeat.o(6038);
    }
    private ActivityPaymentNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so the first view
        // argument is bindings[6], which sViewsWithIds maps to ctvCustom; the 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(6039);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll below narrows it
        // to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6039);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6040);
        synchronized(this) {
                // Written under the lock because hasPendingBindings and executeBindings read and
                // clear the same field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
        AppMethodBeat.o(6040);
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
            // The layout declares no variables, so any id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push to the views, so binding only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 passed to super), so no change can trigger a rebind.
        return false;
    }
}
