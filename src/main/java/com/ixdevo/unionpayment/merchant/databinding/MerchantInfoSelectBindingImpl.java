/*
 * Builds the merchant center menu binding by mapping the layout's views into a 25-slot array and
 * passing 22 of them to the abstract parent. It also keeps three extra views of its own: the
 * FrameLayout root, an inner LinearLayout, and an optional toolbar binding. The binding declares
 * no variables and observes no fields. executeBindings only clears the dirty flag, so after
 * construction the binding's job is to provide view references. The constructor ends with
 * invalidateAll, which schedules that single pass. The AppMethodBeat pairs trace method entry and
 * exit.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

// 商户中心
@SuppressWarnings("unchecked")
public class MerchantInfoSelectBindingImpl extends MerchantInfoSelectBinding  {

    /**
     * Null, so mapBindings builds no nested binding for the toolbar; it is bound by hand in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6123);
        sIncludes = null;
        // The 22 ids fill slots 3 to 24. Slots 0 to 2 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cuMerchantInfor, 3);
        sViewsWithIds.put(R.id.cuMerchantRates, 4);
        sViewsWithIds.put(R.id.rlSignStatus, 5);
        sViewsWithIds.put(R.id.signStatus, 6);
        sViewsWithIds.put(R.id.viewDot1, 7);
        sViewsWithIds.put(R.id.cuMerchantQuota, 8);
        sViewsWithIds.put(R.id.ivNewQuota, 9);
        sViewsWithIds.put(R.id.cuSettleAccount, 10);
        sViewsWithIds.put(R.id.cuSettleSetting, 11);
        sViewsWithIds.put(R.id.cuInvoiceManage, 12);
        sViewsWithIds.put(R.id.cuBeneficiaryData, 13);
        sViewsWithIds.put(R.id.cuMerchantKey, 14);
        sViewsWithIds.put(R.id.rlScanUpExtra, 15);
        sViewsWithIds.put(R.id.scanUpExtra, 16);
        sViewsWithIds.put(R.id.viewDot, 17);
        sViewsWithIds.put(R.id.xlAuthLayout, 18);
        sViewsWithIds.put(R.id.xlAuthOffset, 19);
        sViewsWithIds.put(R.id.cuXianglongAuth, 20);
        sViewsWithIds.put(R.id.ivNewXiangLong, 21);
        sViewsWithIds.put(R.id.scanD0Activity, 22);
        sViewsWithIds.put(R.id.culScanS0, 23);
        sViewsWithIds.put(R.id.culCollectBeforeReturn, 24);
        AppMethodBeat.o(6123);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 2 can be empty, in which case no toolbar binding is created.
     */
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView11;

    public MerchantInfoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, index 0 through 24, which matches the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6053);
        AppMethodBeat.o(6053);
    }
    private MerchantInfoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // cuBeneficiaryData comes first and is bindings[13].
        super(bindingComponent, root, 0
            , (CustomUniversalLayout) bindings[13]
            , (CustomUniversalLayout) bindings[12]
            , (CustomUniversalLayout) bindings[3]
            , (CustomUniversalLayout) bindings[14]
            , (CustomUniversalLayout) bindings[8]
            , (CustomUniversalLayout) bindings[4]
            , (CustomUniversalLayout) bindings[10]
            , (CustomUniversalLayout) bindings[11]
            , (CustomUniversalLayout) bindings[20]
            , (CustomUniversalLayout) bindings[24]
            , (CustomUniversalLayout) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[5]
            , (CustomUniversalLayout) bindings[22]
            , (CustomUniversalLayout) bindings[16]
            , (CustomUniversalLayout) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Space) bindings[19]
            );
        AppMethodBeat.i(6118);
        // Sets all bits first; invalidateAll then replaces them with one pending bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag data binding set on these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the toolbar view may be absent from the layout
        Object toolBarView = bindings[2];
        // The cast to View is needed because bindings is an Object array. When the slot holds a
        // view, LayoutToolBarBinding.bind wraps it.
        this.mboundView11 = toolBarView != null ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        // Attaches this binding to the root view so that binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6118);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6119);
        synchronized(this) {
                // Any non-zero value marks a pending binding, which is what hasPendingBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(6119);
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
        // No variable is stored, and the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
