/*
 * Concrete binding for activity_about_app that locates each view once and hands it to the fields
 * of ActivityAboutAppBinding. The static table maps view ids to slots, the public constructor has
 * mapBindings walk the root into a 16-slot array, and the private constructor casts each slot into
 * place, wraps the included toolbar and schedules a first pass. With no variables or observed
 * fields, the only binding state is mDirtyFlags: invalidateAll sets it, requestRebind schedules
 * executeBindings, which clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(6373);
        sIncludes = null;
        // Slot numbers index the array filled by mapBindings: 0 is the root, 1 the toolbar include
        // and 2 to 15 these views, so the bindings[n] casts in the private constructor must use
        // the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imHaoShengYiLogo, 2);
        sViewsWithIds.put(R.id.tvAppVersionCode, 3);
        sViewsWithIds.put(R.id.layoutAction1, 4);
        sViewsWithIds.put(R.id.tvCustom, 5);
        sViewsWithIds.put(R.id.tvCustomNumber, 6);
        sViewsWithIds.put(R.id.layoutAction2, 7);
        sViewsWithIds.put(R.id.tvSetting, 8);
        sViewsWithIds.put(R.id.tvWxName, 9);
        sViewsWithIds.put(R.id.tvUploadLog, 10);
        sViewsWithIds.put(R.id.layoutAction3, 11);
        sViewsWithIds.put(R.id.tvVersion, 12);
        sViewsWithIds.put(R.id.tvVersionName, 13);
        sViewsWithIds.put(R.id.versionViewDot, 14);
        sViewsWithIds.put(R.id.tvBeian, 15);
        AppMethodBeat.o(6373);
    }

    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    private long mDirtyFlags;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15; the trace calls follow this() because constructor
        // delegation must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6307);
        AppMethodBeat.o(6307);
    }

    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[14]
        );
        AppMethodBeat.i(6312);
        // All bits set until invalidateAll below replaces them with the single full-rebind flag
        // 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root view.
        this.mboundView01.setTag(null);
        Object childBinding;
        childBinding = bindings[1];
        // Slot 1 may be empty after mapping; the toolbar binding is then null, matching the
        // @Nullable field.
        this.mboundView0 = (childBinding != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) childBinding) : null;
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
        AppMethodBeat.o(6312);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6352);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6352);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run after the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
