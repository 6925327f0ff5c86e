/*
 * Binds the fragment_advertisement layout, a ConstraintLayout root holding one Banner, with no
 * variables or observed fields. The public constructor lets mapBindings fill a two-slot array,
 * with the root at slot 0 and the banner at slot 1. The private constructor hands the banner to
 * FragmentAdvertisementBinding and schedules one rebind. executeBindings only clears mDirtyFlags,
 * which hasPendingBindings reports on.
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
public class FragmentAdvertisementBindingImpl extends FragmentAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6067);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.banner takes slot 1, which is why mapBindings is given a size of 2 and the private
        // constructor reads bindings[1].
        sViewsWithIds.put(R.id.banner, 1);
        AppMethodBeat.o(6067);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6061);
        AppMethodBeat.o(6061);
    }
    private FragmentAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        AppMethodBeat.i(6063);
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6063);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6064);
        synchronized(this) {
                // Only bit 0 is used. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6064);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
