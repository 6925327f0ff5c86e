/*
 * Concrete binding for activity_find_manage_pwd that resolves its views by id and also wraps two
 * sub-layouts, a toolbar and a divider line, in their own binding classes. mapBindings fills a
 * six-slot array: slot 0 is the root LinearLayout, slots 1 and 2 are read as the sub-layout roots,
 * and slots 3 to 5 come from the id table. The constructor passes slots 3 to 5 to the base class,
 * then builds the sub-bindings. mDirtyFlags is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityFindManagePwdBindingImpl extends ActivityFindManagePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6196);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because the constructor reads slots 1 and 2 as the toolbar and
        // divider roots; the table has no entries for them.
        sViewsWithIds.put(R.id.cuPhoneNum, 3);
        sViewsWithIds.put(R.id.cul_sms_code, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
        AppMethodBeat.o(6196);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding toolBarBinding;
    @Nullable
    private final com.ixdevo.unionpayment.merchant.databinding.LayoutDefaultDivideLineBinding divideLineBinding;

    public ActivityFindManagePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6189);
        AppMethodBeat.o(6189);
    }
    private ActivityFindManagePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            );
        AppMethodBeat.i(6191);
        this.mDirtyFlags = -1L;
        Object toolBarView = bindings[1];
        // A null slot leaves toolBarBinding null rather than failing, matching the field's
        // @Nullable annotation.
        this.toolBarBinding = (toolBarView != null) ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object divideLineView = bindings[2];
        // Same null guard as the toolbar: divideLineBinding is bound only when slot 2 holds a
        // view.
        this.divideLineBinding = (divideLineView != null) ? LayoutDefaultDivideLineBinding.bind((View) divideLineView) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6191);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6193);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6193);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this binding's flag is cleared; the two sub-bindings are not driven from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
