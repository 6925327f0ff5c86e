/*
 * Builds the photo picker dialog binding. mapBindings places the root LinearLayout at slot 0 and
 * the capture, gallery and cancel buttons at slots 1 to 3, and the three buttons are handed to the
 * parent constructor. There are no variables and no observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll sets during construction. The binding's role is to
 * provide the button references. The AppMethodBeat pairs trace method entry and exit.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

@SuppressWarnings("unchecked")
public class PhotoPickerDialogBindingImpl extends PhotoPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5779);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: capture is 1, gallery is 2 and cancel is 3.
        sViewsWithIds.put(R.id.btn_capture, 1);
        sViewsWithIds.put(R.id.btn_gallery, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        AppMethodBeat.o(5779);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhotoPickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root at index 0 plus the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5771);
        AppMethodBeat.o(5771);
    }
    private PhotoPickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants cancel first, so bindings[3] is passed before bindings[1] and
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        AppMethodBeat.i(5774);
        // Sets all bits before invalidateAll narrows them to one pending bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag placed on the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later bind lookups.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5774);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5776);
        synchronized(this) {
                // A non-zero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings.
        requestRebind();
        AppMethodBeat.o(5776);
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
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
