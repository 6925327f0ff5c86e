/*
 * Concrete binding for the push-diagnosis screen: it maps an inflated view tree into an
 * eighteen-slot array and hands sixteen of those views to ActivityPushDiagnosisBinding.
 * mapBindings places the fifteen views named in sViewsWithIds at slots 3 to 17. Slots 0 to 2 hold
 * the root ScrollView, the LinearLayout passed as llBaseDiagnose, and the included tool bar's
 * root. The tool bar gets its own LayoutToolBarBinding, kept in mboundView1. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityPushDiagnosisBindingImpl extends ActivityPushDiagnosisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6403);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 go to views with no entry here; for example
        // tvUndoneNum lands in bindings[7].
        sViewsWithIds.put(R.id.diagnosisAnimLyt, 3);
        sViewsWithIds.put(R.id.diagnosisAnimBg1, 4);
        sViewsWithIds.put(R.id.diagnosisAnimBg3, 5);
        sViewsWithIds.put(R.id.diagnosisAnimBg4, 6);
        sViewsWithIds.put(R.id.tvUndoneNum, 7);
        sViewsWithIds.put(R.id.diagnosisStep1, 8);
        sViewsWithIds.put(R.id.startDiagnosis, 9);
        sViewsWithIds.put(R.id.diagnosisStep2, 10);
        sViewsWithIds.put(R.id.step2Task1Icon, 11);
        sViewsWithIds.put(R.id.step2Task1Text, 12);
        sViewsWithIds.put(R.id.step2Task2Icon, 13);
        sViewsWithIds.put(R.id.step2Task2Text, 14);
        sViewsWithIds.put(R.id.step2Task3Icon, 15);
        sViewsWithIds.put(R.id.step2Task3Text, 16);
        sViewsWithIds.put(R.id.allTaskOpenBtn, 17);
        AppMethodBeat.o(6403);
    }
    /**
     * Pending-rebind bits; 0 means the binding is up to date.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Null when the tree has no view at slot 2.
     */
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView1;

    public ActivityPushDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the fifteen views with ids plus the three at slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6384);
        AppMethodBeat.o(6384);
    }
    private ActivityPushDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: allTaskOpenBtn
        // comes first from slot 17, and llBaseDiagnose comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(6385);
        // All bits are set until invalidateAll below narrows them to 0x1.
        this.mDirtyFlags = -1;
        // Clears the plain tag of the slot-1 layout, as is done for the root two lines down; no
        // other view's tag is touched.
        this.llBaseDiagnose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[2] is the root of the included tool bar layout
        this.mboundView1 = (bindings[2] != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
        AppMethodBeat.o(6385);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6386);
        synchronized(this) {
                // Set under the lock because hasPendingBindings and executeBindings read and clear
                // this field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6386);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views or on mboundView1, so only the dirty bits are cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local field count passed to super means no observed field can report here.
        return false;
    }
}
