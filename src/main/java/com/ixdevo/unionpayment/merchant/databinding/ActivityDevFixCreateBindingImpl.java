/*
 * Concrete binding for the fix request form. The constructor maps the inflated tree into a
 * thirteen-slot array, passes ten views from slots 3 to 12 to the base class, and keeps the root
 * FrameLayout, an inner LinearLayout and an included toolbar for itself. With no variables and no
 * observable fields, the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a single dirty flag. Keeping the slot numbers in the static block and in the super call
 * in step is the main rule when the layout changes.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.fastfix.CustomDevQesView;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

public class ActivityDevFixCreateBindingImpl extends ActivityDevFixCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    public ActivityDevFixCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 the toolbar
        // include, and 3 to 12 are placed by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDevFixCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.cuFeedbackPhone maps to 7, so bindings[7] fills cuFeedbackPhone;
        // R.id.tvContentNum maps to 10, so bindings[10] fills tvContentNum. Each index here has to
        // match the static block, or a field silently gets a neighbouring view.
        super(bindingComponent, root, 0
				, (Button) bindings[12]
				, (CustomDevQesView) bindings[5]
				, (CustomUniversalLayout) bindings[7]
				, (CustomUniversalLayout) bindings[3]
				, (CustomUniversalLayout) bindings[4]
				, (CustomUniversalLayout) bindings[6]
				, (EditText) bindings[8]
				, (androidx.recyclerview.widget.RecyclerView) bindings[11]
				, (TextView) bindings[10]
				, (TextView) bindings[9]
                );
        // Every bit starts dirty until invalidateAll at the end narrows it to the one bit this
        // binding uses.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0; the inner layout in slot 1
        // gets the same treatment below.
        this.rootFrame.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        Object temp0 = bindings[2];
        // The toolbar binding is made only when slot 2 holds a view; otherwise the field stays
        // null.
        this.toolBarBinding = null != temp0 ? LayoutToolBarBinding.bind((View) temp0) : null;
        // Stores this binding on the root view so the library can find it again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the library to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No variables are declared for this layout, so the value is never stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero local fields are observed, and false means no change ever schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 3 because 0 to 2 are taken by the two root layouts and the toolbar
        // include, which have no entry here.
        sViewsWithIds.put(R.id.culDevice, 3);
        sViewsWithIds.put(R.id.culProbleQes, 4);
        sViewsWithIds.put(R.id.cdqQes, 5);
        sViewsWithIds.put(R.id.culProblemTime, 6);
        sViewsWithIds.put(R.id.cuFeedbackPhone, 7);
        sViewsWithIds.put(R.id.etContent, 8);
        sViewsWithIds.put(R.id.tvContentSize, 9);
        sViewsWithIds.put(R.id.tvContentNum, 10);
        sViewsWithIds.put(R.id.recycler_view_video, 11);
        sViewsWithIds.put(R.id.buttonConfirm, 12);
    }
}
