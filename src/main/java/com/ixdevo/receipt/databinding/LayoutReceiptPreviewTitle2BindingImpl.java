/*
 * Binds the second receipt preview title layout: a title TextView, an ImageView, an EditText for
 * the amount and a subtitle TextView inside a root ConstraintLayout. mapBindings walks the
 * inflated tree into a five-slot array using sViewsWithIds. The private constructor casts those
 * slots into the parent's fields and then forces a rebind. The layout has no variables, so the
 * dirty flag only records whether a rebind is pending, and executeBindings clears it.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.R;

public class LayoutReceiptPreviewTitle2BindingImpl extends LayoutReceiptPreviewTitle2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(48891);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so tvTitle takes slot 1, ivYuan 2, etAmount 3 and tvSubtitle 4. That
        // is why the array size passed below is 5.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivYuan, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        AppMethodBeat.o(48891);
    }

    public LayoutReceiptPreviewTitle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(48880);
        AppMethodBeat.o(48880);
    }

    private LayoutReceiptPreviewTitle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (etAmount, ivYuan, tvSubtitle, tvTitle),
        // so the slots are read as 3, 2, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(48883);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the mapping is done; setRootTag then records this
        // binding on the root, and bind uses that record to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(48883);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(48884);
        synchronized(this) {
            // Any non-zero value means pending. Only bit 0 is used because no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(48884);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id is reported as handled and none is kept.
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
            // Nothing in this layout depends on data, so executing the bindings only resets the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
