/*
 * Binds a layout whose FrameLayout root holds a Button and an ImageView, and writes one String
 * variable into the button's text. setText sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings copies and clears the flags under the object lock,
 * then writes the text when either bit is set. The dirty flags are the only shared mutable state,
 * and synchronized(this) guards them.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class IncludeItemRemarkBindingImpl extends IncludeItemRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o wrap each traced body with the same id, and every
        // exit path calls o.
        AppMethodBeat.i(5790);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView is found by id, into slot 2. mapBindings finds slots 0 and 1, the
        // root and the button, through their binding tags.
        sViewsWithIds.put(R.id.iv_delete, 2);
        AppMethodBeat.o(5790);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    public IncludeItemRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three view slots, and the private constructor below
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5780);
        AppMethodBeat.o(5780);
    }

    private IncludeItemRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
        );
        AppMethodBeat.i(5781);
        // invalidateAll narrows this to 0x2, so the first pass writes mText even if setText was
        // never called, and mText is then still null.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later binding lookup on that root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5781);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5782);
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1. The 0x3 mask in
            // executeBindings still matches 0x2, so the text is rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(5782);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(5787);
        boolean variableSet = true;
        // 8 is the binding id of the "text" variable
        if (8 == variableId) {
            // A non-String value throws ClassCastException here instead of returning false.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(5787);
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        AppMethodBeat.i(5788);
        this.mText = Text;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        AppMethodBeat.o(5788);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(5789);
        synchronized (this) {
            // Copying and clearing under the lock means a setText that arrives during the view
            // update dirties the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // The mask covers the text bit and the invalidate bit. For example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so the button is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
        }
        AppMethodBeat.o(5789);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change can ever require a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
