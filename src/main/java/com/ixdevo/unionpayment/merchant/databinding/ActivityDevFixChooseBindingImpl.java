/*
 * Concrete binding for the device choice screen. The constructor maps the inflated tree into a
 * six-slot array, passes the button, recycler view, swipe-refresh layout and tab layout from slots
 * 5 to 2 to the base class, and keeps the root LinearLayout and an included toolbar privately. No
 * variables or observable fields exist, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears one dirty flag.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityDevFixChooseBindingImpl extends ActivityDevFixChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final LayoutToolBarBinding toolBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActivityDevFixChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 5 come from
        // sViewsWithIds; for example R.id.buttonConfirm maps to 5, so bindings[5] becomes
        // buttonConfirm.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDevFixChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the number put in sViewsWithIds for that view, or the cast
        // fails or a field gets the wrong view.
        super(bindingComponent, root, 0
				, (Button) bindings[5]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (SwipeRefreshLayout) bindings[3]
				, (TabLayout) bindings[2]
                );
        // Every bit starts dirty until invalidateAll below sets the single bit used here.
        this.mDirtyFlags = -1L;
        Object temp0 = bindings[1];
        // The toolbar binding is made only if slot 1 holds a view; otherwise the field stays null.
        this.toolBarBinding = null != temp0 ? LayoutToolBarBinding.bind((View) temp0) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Keeps this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * There is nothing to write into views, so running only clears the dirty flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        // The layout ids are recycler_view and swipe_refresh_layout, while the base fields use
        // camelCase names for those same views.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
    }
}
