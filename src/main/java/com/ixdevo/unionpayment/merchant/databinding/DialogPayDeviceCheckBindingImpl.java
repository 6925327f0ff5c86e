/*
 * Connects the device check dialog layout to the five view fields of its superclass, with no
 * variables or expressions. The id table fixes each child's slot in layout order, and the private
 * constructor reorders those slots into the superclass parameter order. A single dirty flag, set
 * by invalidateAll during construction and cleared by executeBindings, answers hasPendingBindings.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogPayDeviceCheckBindingImpl extends DialogPayDeviceCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6273);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order: image 1, title 2, subtitle 3, retry 4, finish 5. The root
        // keeps slot 0.
        sViewsWithIds.put(R.id.iv_pay_result, 1);
        sViewsWithIds.put(R.id.tv_pay_title, 2);
        sViewsWithIds.put(R.id.tv_pay_subtitle, 3);
        sViewsWithIds.put(R.id.tv_retry, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
        AppMethodBeat.o(6273);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPayDeviceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6242);
        AppMethodBeat.o(6242);
    }
    private DialogPayDeviceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are listed in the superclass parameter order, so tvFinish gets bindings[5] and
        // tvPayTitle gets bindings[2]. Swapping two TextView indices would hand a view to the
        // wrong field without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(6243);
        // Every bit is set until invalidateAll narrows the value to 0x1 below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6243);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6244);
        try {
            synchronized(this) {
                // Only 0x1 is used, since no variables or observed fields exist.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(6244);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(6244);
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
        // Any variable id is reported as set, and nothing is kept.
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
            // There is nothing to write to the views, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
