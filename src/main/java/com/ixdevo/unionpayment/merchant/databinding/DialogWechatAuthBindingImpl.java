/*
 * Binds the dialog_wechat_auth layout: its ConstraintLayout root plus a title, content text, two
 * divider views and two buttons, none of which carry binding expressions. Construction maps the
 * view tree into a seven-slot array through mapBindings, passes slots 1 to 6 to
 * DialogWechatAuthBinding and keeps slot 0 as the root. Afterwards the only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

@SuppressWarnings("unchecked")
public class DialogWechatAuthBindingImpl extends DialogWechatAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6339);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry each view lands in. The 7 in the public
        // constructor is these six slots plus the root at slot 0.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.horizontalDivider, 3);
        sViewsWithIds.put(R.id.verticalDivider, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        AppMethodBeat.o(6339);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogWechatAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6326);
        AppMethodBeat.o(6326);
    }
    private DialogWechatAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots back to the superclass order: horizontalDivider is slot 3, tvCancel 5,
        // tvConfirm 6, tvContent 2, tvTitle 1 and verticalDivider 4, matching the puts above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        AppMethodBeat.i(6331);
        // -1 sets every flag bit until invalidateAll below narrows the flags to bit 0 and asks for
        // a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6331);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6333);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6333);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested but executeBindings has not run yet.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
