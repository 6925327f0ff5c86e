/*
 * Binds the success-status dialog layout to typed view fields. The static table gives each view
 * with an id a slot, and mapBindings fills a seven-element array from the root view. The private
 * constructor hands slots 1 to 6 to the parent's fields and keeps slot 0 as the root layout. The
 * layout has no variables or observed fields, so the dirty flag is the only state. invalidateAll
 * sets it, requestRebind schedules executeBindings, which clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogStatusSuccessBindingImpl extends DialogStatusSuccessBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6522);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.vg_amount, 3);
        sViewsWithIds.put(R.id.ic_rmb, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        AppMethodBeat.o(6522);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogStatusSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6495);
        AppMethodBeat.o(6495);
    }
    private DialogStatusSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing in this layout is observed; each cast reads the slot
        // given to that id in the static block, e.g. btn_confirm maps to 6, so bindings[6] becomes
        // the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        AppMethodBeat.i(6496);
        // Starts with every bit set; invalidateAll below then narrows it to the single flag bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6496);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(6510);
            // The flag is read by hasPendingBindings and cleared by executeBindings under the same
            // lock, so all writes go through it.
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
            requestRebind();
            AppMethodBeat.o(6510);
        } catch (Throwable tmpThrow) {
            // rethrow$ throws the caught Throwable unchanged, letting a checked exception leave
            // without wrapping or a throws clause.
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
                    // There is nothing to set on the views, so a rebind only marks the binding as
                    // clean.
                    mDirtyFlags = 0;
                }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The cast to T is erased at runtime, so x is thrown as it is, whatever its type; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T)x;
    }
}
