/*
 * Builds the view binding for the modify-password screen, and the layout carries no data
 * variables. mapBindings fills seven slots from the root. The constructor passes slots 5, 4, 3, 2
 * and 6 to ActivityModifyPasswordBinding, so bt_do_next_step becomes btDoNextStep,
 * cul_confirm_password becomes culConfirmPassword, cul_new_password becomes culNewPassword,
 * cul_old_password becomes culOldPassword, and tv_forget_password becomes tvForgetPassword. Slot 1
 * is wrapped as the toolbar binding, and slot 0 is the root LinearLayout. mDirtyFlags, guarded by
 * this, tracks whether a rebind is pending.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6683);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the index the constructor reads for the field; for
        // example, slot 2 feeds culOldPassword.
        sViewsWithIds.put(R.id.cul_old_password, 2);
        sViewsWithIds.put(R.id.cul_new_password, 3);
        sViewsWithIds.put(R.id.cul_confirm_password, 4);
        sViewsWithIds.put(R.id.bt_do_next_step, 5);
        sViewsWithIds.put(R.id.tv_forget_password, 6);
        AppMethodBeat.o(6683);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutToolBarBinding toolBar;

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6545);
        AppMethodBeat.o(6545);
    }
    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CustomUniversalLayout) bindings[4]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[2]
            , (Button) bindings[6]
            );
        AppMethodBeat.i(6566);
        this.mDirtyFlags = -1L;
        Object localToolBar = bindings[1];
        this.toolBar = localToolBar != null ? LayoutToolBarBinding.bind((View) localToolBar) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view so it
        // can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and queues a rebind.
        invalidateAll();
        AppMethodBeat.o(6566);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6567);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(6567);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets all 64 bits; it runs after the parent constructor and before the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
