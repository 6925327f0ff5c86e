/*
 * Concrete binding for activity_unregister_account that locates the views by id, stores them in
 * the abstract parent's fields and tracks a dirty flag so the data binding framework knows when a
 * rebind is pending. The public constructor calls mapBindings to collect the layout's views into a
 * seven-slot array. The private constructor then hands slots 3 to 6 to the parent, keeps the root
 * and the two included layouts, and calls invalidateAll. Because no variables or observed fields
 * exist, executeBindings only clears the flag.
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

public class ActivityUnregisterAccountBindingImpl extends ActivityUnregisterAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o carrying the same number
        // around the traced body.
        AppMethodBeat.i(6390);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; for example
        // R.id.buttonConfirm maps to 6, so the Button arrives as bindings[6].
        sViewsWithIds.put(R.id.cuIdCardNo, 3);
        sViewsWithIds.put(R.id.cuMobileNo, 4);
        sViewsWithIds.put(R.id.cul_sms_code, 5);
        sViewsWithIds.put(R.id.buttonConfirm, 6);
        AppMethodBeat.o(6390);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutDefaultDivideLineBinding divideLineBinding;

    public ActivityUnregisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 covers slot 0 for the root LinearLayout, slots 1 and 2 for the
        // toolbar and divider includes, and slots 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6387);
        AppMethodBeat.o(6387);
    }
    private ActivityUnregisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[4]
            , (CustomUniversalLayout) bindings[5]
            );
        AppMethodBeat.i(6388);
        // Setting every bit marks all state dirty; invalidateAll below then narrows it to the
        // single 0x1 bit.
        this.mDirtyFlags = -1L;
        Object _oldToolBar = bindings[1];
        // An absent include leaves the sub-binding null instead of failing, which is why the field
        // is @Nullable.
        this.toolBarBinding = _oldToolBar != null ? LayoutToolBarBinding.bind((View) _oldToolBar) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object _oldDivideLine = bindings[2];
        this.divideLineBinding = _oldDivideLine != null ? LayoutDefaultDivideLineBinding.bind((View) _oldDivideLine) : null;
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
        AppMethodBeat.o(6388);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6389);
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6389);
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
        // No observable fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag to 0 is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
