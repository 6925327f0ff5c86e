/*
 * Concrete binding for dialog_captcha_code. A static table gives each of the four view ids its
 * slot, and mapBindings fills an array of that size plus the root. The private constructor then
 * casts slots 1 to 4 into the parent's fields and keeps the root ConstraintLayout from slot 0.
 * mDirtyFlags marks pending work: invalidateAll raises it and requests a rebind, and
 * executeBindings lowers it again.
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

public class DialogCaptchaCodeBindingImpl extends DialogCaptchaCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(107896);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the four ids, and slot 0 holds the root, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.et_graph_code, 1);
        sViewsWithIds.put(R.id.iv_graph_code, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        AppMethodBeat.o(107896);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCaptchaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(107890);
        AppMethodBeat.o(107890);
    }

    private DialogCaptchaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the slot numbers above: slot 1 is etGraphCode, slot 2
        // ivGraphCode, slot 3 tvCancel and slot 4 tvConfirm.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        AppMethodBeat.i(107892);
        // The flag begins at -1 and is then set to 1 by invalidateAll, so a rebind stays pending
        // until executeBindings resets it to 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(107892);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(107894);
        // The catch closes the trace section with the matching id even when the synchronized block
        // fails, then rethrows the same Throwable.
        try {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(107894);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(107894);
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
        // Any variable id is answered with true, and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Resets the dirty flag under the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
