/*
 * Concrete binding for dialog_amount_info1 that resolves the three TextViews by id and keeps a
 * dirty flag for the data binding framework. mapBindings fills a four-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 3 taken from sViewsWithIds. The private constructor passes
 * those views to the parent and calls invalidateAll to schedule the first rebind. With no
 * variables and no observed fields, executeBindings just clears the flag, so hasPendingBindings
 * turns false after one pass.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class DialogAmountInfo1BindingImpl extends DialogAmountInfo1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6096);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the parent constructor's argument order: cancel sits in slot 3
        // but is the second argument, so bindings[3] is passed before bindings[2].
        sViewsWithIds.put(R.id.business_amount, 1);
        sViewsWithIds.put(R.id.trade_amount, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        AppMethodBeat.o(6096);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogAmountInfo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6089);
        AppMethodBeat.o(6089);
    }
    private DialogAmountInfo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(6091);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6091);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6092);
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings resets it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6092);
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
        // No observed fields exist, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
