/*
 * Binds the certificate-overdue dialog: six view ids, including the two dividers, map to slots 1
 * to 6 of the array mapBindings fills from the root ConstraintLayout at slot 0. The public
 * constructor builds that seven-slot array. The private one casts each slot into the superclass
 * fields and then calls invalidateAll to schedule a first pass. No variable feeds any view, so
 * each pass only clears mDirtyFlags.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

/**
* Impl版本，直接实现具体的Binding绑定。
*/
public class DialogCertificateOverdueBindingImpl extends DialogCertificateOverdueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(7281);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.horizontalDivider, 3);
        sViewsWithIds.put(R.id.verticalDivider, 4);
        // Slots follow layout order here while the superclass takes fields alphabetically, so the
        // constructor reads bindings[3], [5], [6], [2], [1] and [4] in turn.
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        AppMethodBeat.o(7281);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags;



    public  DialogCertificateOverdueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(7269);
        AppMethodBeat.o(7269);
    }
    private  DialogCertificateOverdueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        AppMethodBeat.i(7274);
        // Starts with every bit set; invalidateAll below leaves only 0x1.
        mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(7274);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(7276);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
        AppMethodBeat.o(7276);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; after executeBindings this returns false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every id and value without storing them.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
