/*
 * Binds the merchant settlement-setting screen. At construction it walks the inflated view tree
 * once and places each view listed in the static id table into a fixed slot. It passes those views
 * to the base class and attaches bindings for two included layouts. The screen declares no
 * variables and no observable fields, so the dirty flag only moves between set, by invalidateAll,
 * and cleared, by executeBindings. Both of those reads and writes happen under the instance lock.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityMerchantSettleSettingBindingImpl extends ActivityMerchantSettleSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(5590);
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
        // in this table: the constructor reads the root and the two included layouts from them
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBackgroundForAudit, 3);
        sViewsWithIds.put(R.id.tvForPosition, 4);
        sViewsWithIds.put(R.id.ivAuditIcon, 5);
        sViewsWithIds.put(R.id.tvReasonForAudit, 6);
        sViewsWithIds.put(R.id.cuSettleType, 7);
        sViewsWithIds.put(R.id.cuBankNumber, 8);
        sViewsWithIds.put(R.id.cuBankHolder, 9);
        sViewsWithIds.put(R.id.cuBankName, 10);
        sViewsWithIds.put(R.id.cuBankBranch, 11);
        AppMethodBeat.o(5590);
    }
    /**
     * Bit set of binding work still to apply; zero means nothing is pending.
     */
    private long mDirtyFlags;
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView01;

    public ActivityMerchantSettleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the highest index used (11, for cuBankBranch) plus one. Giving a
        // new view id a higher index means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(5567);
        AppMethodBeat.o(5567);
    }
    private ActivityMerchantSettleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[11]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[9]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[10]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[8]
            , (com.ixdevo.base.widget.CustomUniversalNewLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(5573);
        // Starts with every bit set, so the binding never reads as clean before invalidateAll
        // below narrows the flag to a single bit.
        this.mDirtyFlags = -1L;
        // Drops the root LinearLayout's plain tag; setRootTag below then records this binding on
        // the root view.
        this.layoutRoot.setTag(null);
        Object temp_mboundView0root = bindings[1];
        // The toolbar include's root view may be absent from slot 1, in which case this child
        // binding stays null and callers must check it.
        this.mboundView0 = (temp_mboundView0root != null)?com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) temp_mboundView0root):null;
        Object temp_mboundView01 = bindings[2];
        // Same rule for the divider-line include in slot 2: a missing view leaves this binding
        // null.
        this.mboundView01 = (temp_mboundView01 != null)?LayoutDefaultDivideLineBinding.bind((android.view.View) temp_mboundView01):null;
        // Records this binding on root so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(5573);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(5579);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; the base class schedules executeBindings instead of
        // running it inline.
        requestRebind();
        AppMethodBeat.o(5579);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so applying bindings only clears the flag. After
        // that, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
