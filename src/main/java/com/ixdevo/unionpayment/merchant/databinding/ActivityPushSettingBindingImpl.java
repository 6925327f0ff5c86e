/*
 * Concrete binding for the push settings screen: the public constructor asks
 * ViewDataBinding.mapBindings to collect the layout's views into a 19-slot array, and the private
 * constructor casts those slots into the parent's fields. The static sViewsWithIds table decides
 * which view id lands in which slot, so it and the cast list must agree. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket this block with the same id for Matrix
        // method tracing; each traced block in this class opens with i and closes with o.
        AppMethodBeat.i(6523);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.llBaseDiagnose to 2,
        // which the private constructor reads back as bindings[2] for llBaseDiagnose; slots 0 and
        // 1 are not in this table, and the constructor reads them as the root and the toolbar
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBaseDiagnose, 2);
        sViewsWithIds.put(R.id.stBroadcastEnable, 3);
        sViewsWithIds.put(R.id.llAllowPushNotice, 4);
        sViewsWithIds.put(R.id.llAllowPushNoticeStatus, 5);
        sViewsWithIds.put(R.id.reportLayout, 6);
        sViewsWithIds.put(R.id.title1, 7);
        sViewsWithIds.put(R.id.reportSubTitle, 8);
        sViewsWithIds.put(R.id.cashier, 9);
        sViewsWithIds.put(R.id.llAdvanceSetPanel, 10);
        sViewsWithIds.put(R.id.llAllowSelfLaunch, 11);
        sViewsWithIds.put(R.id.llAllowSelfLaunchStatus, 12);
        sViewsWithIds.put(R.id.llIgnorePowerOpti, 13);
        sViewsWithIds.put(R.id.llIgnorePowerOptiStatus, 14);
        sViewsWithIds.put(R.id.sbtSoundVolumeMax, 15);
        sViewsWithIds.put(R.id.llOpenSuspendWind, 16);
        sViewsWithIds.put(R.id.llOpenSuspendWindStatus, 17);
        sViewsWithIds.put(R.id.ivFloat, 18);
        AppMethodBeat.o(6523);
    }
    /**
     * Binding for the included toolbar layout, or null when slot 1 came back empty; it is kept but
     * never read in this class.
     */
    @Nullable
    @SuppressWarnings("unused")
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 through 18, with 18 (ivFloat) the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6485);
        AppMethodBeat.o(6485);
    }
    private ActivityPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[15]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(6497);
        // The include is wrapped only if slot 1 holds a view, so a missing include leaves
        // mboundView0 null rather than failing.
        this.mboundView0 = (bindings[1] != null) ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on root, so
        // DataBindingUtil can find the binding from the view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
        AppMethodBeat.o(6497);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6498);
        synchronized(this) {
                // Replaces whatever flags are set with the single bit 0x1, the only bit set
                // anywhere after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6498);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted, nothing is stored, and every
        // call returns true.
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
            // Clears the flag under the same lock invalidateAll uses; there are no expressions
            // whose values would be written into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
