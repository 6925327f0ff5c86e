/*
 * Binds the trade-status dialog layout to the view fields declared in DialogTradeStatusBinding.
 * The static table places eight views in slots 1 to 8, and mapBindings collects them and the root
 * into a nine-element array. The private constructor passes them to the parent's fields and keeps
 * slot 0 as the RelativeLayout root. The layout declares no variables, so mDirtyFlags alone tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogTradeStatusBindingImpl extends DialogTradeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6058);
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; for example
        // tv_amount is 7, and bindings[7] becomes tvAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.vg_amount, 5);
        sViewsWithIds.put(R.id.ic_rmb, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.btn_finish, 8);
        AppMethodBeat.o(6058);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogTradeStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6023);
        AppMethodBeat.o(6023);
    }
    private DialogTradeStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (btnFinish, icRmb, ivClose, ...), not
        // slot order, so btnFinish comes from bindings[8] and ivClose from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        AppMethodBeat.i(6024);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag left on the root from inflation; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6024);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(6055);
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
            // Schedules executeBindings rather than running it here, so several invalidations
            // before the next pass lead to a single rebind.
            requestRebind();
            AppMethodBeat.o(6055);
        } catch (Throwable tmpThrow) {
            throw rethrow$(tmpThrow);
        }    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

            @Override
            protected void executeBindings() {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Throws x as it is after an erased cast, so a checked exception from invalidateAll leaves
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T)x;
    }
}
