/*
 * Binds a layout whose root is a LinearLayout holding a toolbar include, a divider include and
 * seven CustomUniversalLayout rows. The public constructor has mapBindings walk the view tree into
 * a 10-slot array. The private constructor then passes slots 3 to 9 to the base class, wraps slots
 * 1 and 2 in their own bindings and tags the root. There are no variables or observed fields, so
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySettingPrivacyPolicayListBindingImpl extends ActivitySettingPrivacyPolicayListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6175);
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are the
        // root and the two includes, so they are not listed. The highest slot here is 9, which is
        // why the array size passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.culPrivacyPolicy, 3);
        sViewsWithIds.put(R.id.culUserAgreement, 4);
        sViewsWithIds.put(R.id.culThirdSdk, 5);
        sViewsWithIds.put(R.id.culUserInfo, 6);
        sViewsWithIds.put(R.id.culAppPermission, 7);
        sViewsWithIds.put(R.id.culPersonalInfo, 8);
        sViewsWithIds.put(R.id.culManagerPermission, 9);
        AppMethodBeat.o(6175);
    }
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView02;

    public ActivitySettingPrivacyPolicayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6141);
        AppMethodBeat.o(6141);
    }
    private ActivitySettingPrivacyPolicayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not slot order: 7, 9, 8, 3, 5,
        // 4, 6. Any renumbering in sViewsWithIds must be mirrored here, or a cast lands on the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[7]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[9]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[8]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[5]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[6]
            );
        AppMethodBeat.i(6142);
        this.mDirtyFlags = -1L;
        // An include slot may be null; the nested binding field is then left null instead of
        // calling bind on null.
        Object temp_boundView0 = bindings[1];
        this.mboundView0 = (temp_boundView0 != null) ?
                             
                             LayoutToolBarBinding.bind((View) temp_boundView0)
                              : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same root returns this instance.
        this.mboundView01.setTag(null);
        temp_boundView0 = bindings[2];
        this.mboundView02 = (temp_boundView0 != null) ?
                             
                             LayoutDefaultDivideLineBinding.bind((View) temp_boundView0)
                              : null;
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6142);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6144);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6144);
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
        return variableSet;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to push into the views, so a rebind only resets the flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
