/*
 * Concrete binding for the create-receipt layout. It locates every view that has an id in one pass
 * over the inflated tree, hands those views to the abstract parent, and keeps a dirty-flag word
 * that records whether a rebind is pending. Construction marks the binding dirty and requests a
 * rebind. executeBindings then only clears the flags, because this binding pushes no values into
 * its views. The view model can be set directly or through setVariable with BR.viewModel, and in
 * both cases it is only stored. Every access to mDirtyFlags is synchronized on the binding itself.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.receipt.BR;
import com.ixdevo.receipt.R;

public class ActivityCreateReceiptBindingImpl extends ActivityCreateReceiptBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed: it holds the root
     * LinearLayout. That gives 21 ids plus the root, which is why mapBindings is given a size of
     * 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(47566);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.inputAmount, 4);
        sViewsWithIds.put(R.id.tvReceiptName, 5);
        sViewsWithIds.put(R.id.etReceiptName, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvReceiptMoney, 8);
        sViewsWithIds.put(R.id.etReceiptMoney, 9);
        sViewsWithIds.put(R.id.tvMoneyUnit, 10);
        sViewsWithIds.put(R.id.tvAmountCountTitle, 11);
        sViewsWithIds.put(R.id.tvAmountCount, 12);
        sViewsWithIds.put(R.id.tvDateTitle, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.tvDeviceTitle, 15);
        sViewsWithIds.put(R.id.tvDevice, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.btnAddItem, 18);
        sViewsWithIds.put(R.id.tvCombinInfo, 19);
        sViewsWithIds.put(R.id.btnPreview, 20);
        sViewsWithIds.put(R.id.btnCreate, 21);
        AppMethodBeat.o(47566);
    }
    /**
     * Nonzero whenever a rebind is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ActivityCreateReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 22 slots using sViewsWithIds, and the private
        // constructor then unpacks the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        AppMethodBeat.i(47558);
        AppMethodBeat.o(47558);
    }
    private ActivityCreateReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the value registered for the same id in sViewsWithIds. For
        // example, btnAddItem reads slot 18 and btnCreate reads slot 21. A mismatch would hand
        // over the wrong view or throw ClassCastException. A local field count of 0 means no
        // observable fields are tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(47561);
        this.mDirtyFlags = -1L;
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears llRoot's plain tag. setRootTag then stores this binding on root, so
        // DataBindingUtil.getBinding can return it from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
        AppMethodBeat.o(47561);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(47562);
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of running it immediately.
        requestRebind();
        AppMethodBeat.o(47562);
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

    /**
     * Returns true only for BR.viewModel, which tells the caller that the id belongs to this
     * layout. Any other id leaves the binding untouched and returns false. A value that is not a
     * CreateReceiptViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(47564);
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdevo.receipt.create.CreateReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(47564);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdevo.receipt.create.CreateReceiptViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so
        // getViewModel returns the new value at once.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. No view receives a value here, so the views
            // keep whatever the layout or the activity code last gave them.
            mDirtyFlags = 0;
        }
    }
}
