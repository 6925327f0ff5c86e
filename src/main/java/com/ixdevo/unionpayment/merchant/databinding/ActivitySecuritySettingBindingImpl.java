/*
 * Concrete binding for activity_security_setting that finds its views once and binds no variables.
 * The static block maps six view ids to slots 3 to 8, and the public constructor asks mapBindings
 * for a nine-slot array. The private constructor then passes slots 3 to 8 to the superclass and
 * wraps slots 1 and 2 in LayoutToolBarBinding and LayoutDefaultDivideLineBinding. The dirty flag
 * only moves between 1, set by invalidateAll, and 0, set by executeBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySecuritySettingBindingImpl extends ActivitySecuritySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6448);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cuLoginAccount, 3);
        sViewsWithIds.put(R.id.cuBindMobileNo, 4);
        sViewsWithIds.put(R.id.cuModifyLgiPwd, 5);
        sViewsWithIds.put(R.id.cuModifyCasherManagerPwd, 6);
        sViewsWithIds.put(R.id.cuModifyMcmPwd, 7);
        sViewsWithIds.put(R.id.culAccountUnregister, 8);
        AppMethodBeat.o(6448);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @Nullable
    private final com.ixdevo.unionpayment.merchant.databinding.LayoutDefaultDivideLineBinding mboundView02;

    public ActivitySecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. The largest slot put into sViewsWithIds is 8, so the
        // count must stay above it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        // The trace bracket opens only after this() returns, so the time spent in mapBindings
        // falls outside it.
        AppMethodBeat.i(6404);
        AppMethodBeat.o(6404);
    }
    private ActivitySecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. cuBindMobileNo comes
        // first and reads bindings[4] because R.id.cuBindMobileNo was put at slot 4;
        // cuLoginAccount comes next and reads slot 3.
        super(bindingComponent, root, 0
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[8]
            );
        AppMethodBeat.i(6425);
        this.mDirtyFlags = -1L;
        Object lifecycleOwner0 = bindings[1];
        // Slots 1 and 2 may be null. A present view is wrapped in its own binding, and an absent
        // one leaves the field null.
        this.mboundView0 = (lifecycleOwner0 != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((View) lifecycleOwner0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object lifecycleOwner1 = bindings[2];
        this.mboundView02 = (lifecycleOwner1 != null) ? com.ixdevo.unionpayment.merchant.databinding.LayoutDefaultDivideLineBinding.bind((View) lifecycleOwner1) : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6425);
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // The catch only records the trace exit before rethrowing.
        AppMethodBeat.i(6429);
        try {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(6429);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(6429);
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
            // With no expressions to evaluate, clearing the flag is the whole rebind, and it makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
