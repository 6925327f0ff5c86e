/*
 * Concrete binding for the SMS-code login screen: the constructor maps the inflated view tree into
 * an array, hands the named views to the parent and starts tracking the nested agreement binding.
 * It binds no expressions of its own, so its state is a two-bit dirty mask: 0x1 when the agreement
 * binding reports a change and 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the nested binding, so the two refresh
 * together. The AppMethodBeat.i and AppMethodBeat.o calls mark method entry and exit for Matrix
 * tracing.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivitySmsCodeLoginBindingImpl extends ActivitySmsCodeLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6534);
        // Twelve slots match the count given to mapBindings; the include inside slot 1 is bound to
        // the include_agreement layout and stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_agreement"},
            new int[] {2},
            new int[] {R.layout.include_agreement});
        // Maps each view id to its slot in the bindings array, slots 3 to 11; slots 0 and 1 are
        // found through their binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginBg, 3);
        sViewsWithIds.put(R.id.ivAppLogo, 4);
        sViewsWithIds.put(R.id.etPhoneNum, 5);
        sViewsWithIds.put(R.id.llPhonePw, 6);
        sViewsWithIds.put(R.id.edtSmsCode, 7);
        sViewsWithIds.put(R.id.tvCodeSend, 8);
        sViewsWithIds.put(R.id.tvPwdLogin, 9);
        sViewsWithIds.put(R.id.btSmsCodeLogin, 10);
        sViewsWithIds.put(R.id.tvAppVersion, 11);
        AppMethodBeat.o(6534);
    }
    // dirty flag
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySmsCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array, which the private constructor
        // then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6486);
        AppMethodBeat.o(6486);
    }
    private ActivitySmsCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the agreement binding, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        AppMethodBeat.i(6487);
        // All bits set until invalidateAll below narrows the mask to 0x2.
        this.mDirtyFlags = -1L;
        // Registers the nested binding as observed field 0, so its changes arrive at onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeAgreement);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags placed for mapping are cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(6487);
    }

    @Override
    public void invalidateAll() {
        try  {
            AppMethodBeat.i(6503);
            synchronized(this) {
                    // Plain assignment rather than OR drops any pending 0x1 bit, since a full
                    // rebind covers it.
                    mDirtyFlags = 0x2L;
            }
            // The nested binding is invalidated too, so it rebinds on the same pass.
            includeAgreement.invalidateAll();
            // Schedules executeBindings rather than running it at once.
            requestRebind();
            AppMethodBeat.o(6503);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try  {
            AppMethodBeat.i(6504);
            synchronized(this) {
                    // Any set bit, such as 0x1 after an agreement change, means a rebind is due.
                    if (mDirtyFlags != 0) {
                        AppMethodBeat.o(6504);
                        return true;
                    }
            }
            // Even with a clean mask, pending work in the nested binding still counts as pending
            // here.
            if (includeAgreement.hasPendingBindings()) {
                AppMethodBeat.o(6504);
                return true;
            }
            AppMethodBeat.o(6504);
            return false;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(6505);
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-aware observers in it follow
        // this screen's lifecycle.
        includeAgreement.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(6505);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(6506);
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, the agreement binding registered in the
            // constructor; any other localFieldId returns false.
            boolean onFieldChange = onChangeIncludeAgreement((com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding) object, fieldId);
            AppMethodBeat.o(6506);
            return onFieldChange;
        }
        AppMethodBeat.o(6506);
        return false;
    }
    private boolean onChangeIncludeAgreement(com.ixdevo.unionpayment.merchant.databinding.IncludeAgreementBinding IncludeAgreement, int fieldId) {
        // Field id 0 is the catch-all id for a change anywhere in the observed object; it sets bit
        // 0x1 and returns true, while other ids are ignored.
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
        try  {
            AppMethodBeat.i(6518);
            synchronized(this) {
                    // Cleared before the work runs, so changes that arrive during the pass set
                    // fresh bits and cause another rebind.
                    mDirtyFlags = 0x0L;
            }
            // No expressions of its own; the pass only runs the nested binding's pending bindings.
            executeBindingsOn(includeAgreement);
            AppMethodBeat.o(6518);
        } catch (Throwable ex) {
            throw ex;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): includeAgreement
//   flag 1 (0x2L): null
