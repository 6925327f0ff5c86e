/*
 * Concrete binding for the login layout. It maps thirteen slots, including a ScrollView root, a
 * ConstraintLayout and the included agreement layout, whose binding it owns and keeps in step with
 * its own. Its two-bit dirty mask uses 0x1 for a change reported by the child and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to includeAgreement, so the child is dirtied, checked, given the owner and executed
 * together with this binding. The AppMethodBeat i/o pairs mark method entry and exit for the
 * Matrix tracer.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6374);
        // Thirteen slots: 0 is the ScrollView root, 1 the ConstraintLayout, 2 the agreement
        // include, and 3 to 12 the views with ids. setIncludes records that the view in slot 1
        // contains an include_agreement layout whose binding belongs in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_agreement"},
            new int[] {2},
            new int[] {com.ixdevo.unionpayment.merchant.R.layout.include_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginBg, 3);
        sViewsWithIds.put(R.id.ivAppLogo, 4);
        sViewsWithIds.put(R.id.llNamePwd, 5);
        sViewsWithIds.put(R.id.etUserName, 6);
        sViewsWithIds.put(R.id.input_password, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.tvFindPswd, 9);
        sViewsWithIds.put(R.id.tvSmsLogin, 10);
        sViewsWithIds.put(R.id.btnDoLogin, 11);
        sViewsWithIds.put(R.id.tvAppVersion, 12);
        AppMethodBeat.o(6374);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the IncludedLayouts size and the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6335);
        AppMethodBeat.o(6335);
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include binding, as field id 0, which onFieldChange routes.
        // Constructor arguments follow the parent's order, not slot order; for example, btnDoLogin
        // comes from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        AppMethodBeat.i(6342);
        this.mDirtyFlags = -1L;
        // Links the child to this binding, so a rebind requested by the agreement layout reaches
        // this binding as well.
        setContainedBinding(this.includeAgreement);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the ConstraintLayout that setIncludes named as holding the include. Its tag is
        // cleared here along with the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6342);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6347);
        synchronized(this) {
                // Sets flag 1 (0x2), which is the null entry in the flag mapping. The child's own
                // state lies outside this mask, so it is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeAgreement.invalidateAll();
        requestRebind();
        AppMethodBeat.o(6347);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(6349);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Each return path calls o first, so every entry mark has a matching exit.
                AppMethodBeat.o(6349);
                return true;
            }
        }
        // A clean mask here still reports pending work when the agreement binding is dirty.
        if (includeAgreement.hasPendingBindings()) {
            AppMethodBeat.o(6349);
            return true;
        }
        AppMethodBeat.o(6349);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(6353);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its parent.
        includeAgreement.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(6353);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(6359);
        switch (localFieldId) {
            case 0 :
                // Field 0 is the agreement binding registered through the constructor's local
                // field count of 1. Any other id returns false.
                boolean revRes = onChangeIncludeAgreement((com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) object, fieldId);
                AppMethodBeat.o(6359);
                return revRes;
        }
        AppMethodBeat.o(6359);
        return false;
    }
    private boolean onChangeIncludeAgreement(com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding IncludeAgreement, int fieldId) {
        // fieldId 0 is the id for a change to the whole object. It ORs in 0x1; for example, a mask
        // of 0x2 becomes 0x3. Returning true lets the base class schedule a rebind, while any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(6370);
        synchronized(this) {
            // This layout has no expressions of its own. The mask is cleared under the lock, and
            // then the child's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAgreement);
        AppMethodBeat.o(6370);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAgreement
        flag 1 (0x2L): null
    flag mapping end*/
}
