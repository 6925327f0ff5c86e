/*
 * Pushes the shop info and username into the merchant info views. Each setter stores its value,
 * sets a dirty bit (0x1 for shop info, 0x2 for username), calls notifyPropertyChanged and requests
 * a rebind; invalidateAll sets 0x4. executeBindings then reads and clears the flags under the
 * lock. Shop info feeds the shop name, the masked mobile number and the merchant id text. The
 * username feeds the merchant account row. Each view group is updated only when its own bits are
 * set.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;

public class ActivityMerchantInfoBindingImpl extends ActivityMerchantInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 14. The constructor reads slots 0 to 6 by position: root,
        // account row, merchant id text, mobile row, name row, toolbar include and divider
        // include.
        AppMethodBeat.i(6049);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.IdCardExpired, 7);
        sViewsWithIds.put(R.id.MerchantIdItemKey, 8);
        sViewsWithIds.put(R.id.btnCopyMerchantId, 9);
        sViewsWithIds.put(R.id.merchantStoreNoLable, 10);
        sViewsWithIds.put(R.id.merchantStoreNo, 11);
        sViewsWithIds.put(R.id.btnCopyMerchantStoreId, 12);
        sViewsWithIds.put(R.id.cuShopType, 13);
        sViewsWithIds.put(R.id.cuMerchantName, 14);
        AppMethodBeat.o(6049);
    }
    // views
    @Nullable
    private final LayoutToolBarBinding mboundView0;
    @Nullable
    private final LayoutDefaultDivideLineBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags;

    public ActivityMerchantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6041);
        AppMethodBeat.o(6041);
    }
    private ActivityMerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, for example bindings[1] to
        // cuMerchantAccount, bindings[3] to cuShopMobile and bindings[4] to cuShopName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Button) bindings[12]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[1]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[14]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[3]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[4]
            , (com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        AppMethodBeat.i(6042);
        // -1L marks every bit dirty until invalidateAll narrows it to 0x4.
        this.mDirtyFlags = -1L;
        // Clears the tags of the views that executeBindings writes to.
        this.cuMerchantAccount.setTag(null);
        this.cuShopMobile.setTag(null);
        this.cuShopName.setTag(null);
        this.layoutRoot.setTag(null);
        Object child0 = bindings[5];
        // Either include binding is null when its view was not found.
        this.mboundView0 = (child0 != null) ? LayoutToolBarBinding.bind((android.view.View) child0) : null;
        Object child1 = bindings[6];
        this.mboundView01 = (child1 != null) ? LayoutDefaultDivideLineBinding.bind((android.view.View) child1) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6042);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6043);
        try {
            synchronized(this) {
                // 0x4 belongs to neither variable but falls under both masks, 0x5 and 0x6, so the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
        }
        finally {
            AppMethodBeat.o(6043);
        }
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
        boolean variableSet = true;
        AppMethodBeat.i(6045);
        // 6 and 10 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without storing. A value of the wrong type makes the cast throw.
        if (6 == variableId) {
            setMerchantShopInfo((MerchantShopInfo) variable);
        }
        else if (10 == variableId) {
            setUsername((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(6045);
            return variableSet;
    }

    @Override
    public void setMerchantShopInfo(@Nullable MerchantShopInfo MerchantShopInfo) {
        try {
            AppMethodBeat.i(6046);
            this.mMerchantShopInfo = MerchantShopInfo;
            // OR instead of assignment keeps a pending username or invalidate bit until the next
            // pass.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(6046);
        }
    }
    @Override
    public void setUsername(@Nullable java.lang.CharSequence Username) {
        try {
            AppMethodBeat.i(6047);
            this.mUsername = Username;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } finally {
            AppMethodBeat.o(6047);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(6048);
            long dirtyFlags = 0;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, which triggers another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            MerchantShopInfo merchantShopInfo = mMerchantShopInfo;
            java.lang.CharSequence username = mUsername;

            // 0x5 is the shop info bit plus the invalidate bit. After only setUsername the flags
            // are 0x2, and 0x2 & 0x5 = 0, so shop info is not read.
            long dirtyFlagsOrNull = dirtyFlags & 0x5L;
            java.lang.String merchantShopInfoMerchantShortName = null;
        java.lang.String merchantShopInfoMobile = null;
        java.lang.String merchantShopInfoMobileMaskPhone = null;
        java.lang.String merchantShopInfoMerchantId = null;
            if (dirtyFlagsOrNull != 0) {



                // A null shop info leaves all three strings null, so the views receive null
                // values; maskPhoneNo is still called, with null.
                if (merchantShopInfo != null) {
                    // read merchantShopInfo.merchantShortName
                    merchantShopInfoMerchantShortName = merchantShopInfo.getMerchantShortName();
                    // read merchantShopInfo.mobile
                    merchantShopInfoMobile = merchantShopInfo.getMobile();
                    // read merchantShopInfo.merchantId
                    merchantShopInfoMerchantId = merchantShopInfo.getMerchantId();
                }


                // read StrUtil.maskPhoneNo(merchantShopInfo.mobile)
                merchantShopInfoMobileMaskPhone = StrUtil.maskPhoneNo(merchantShopInfoMobile);
            }
            // 0x6 is the username bit plus the invalidate bit. For example, flags of 0x1 give 0,
            // so the account row is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                this.cuMerchantAccount.setValueText(username);
            }
            // Same mask as the read step above, so these views only receive values that were
            // computed in this pass.
            if ((dirtyFlags & 0x5L) != 0) {

                this.cuShopMobile.setValueText(merchantShopInfoMobileMaskPhone);
                this.cuShopName.setValueText(merchantShopInfoMerchantShortName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, merchantShopInfoMerchantId);
            }
        } finally {
            AppMethodBeat.o(6048);
        }
    }
}
