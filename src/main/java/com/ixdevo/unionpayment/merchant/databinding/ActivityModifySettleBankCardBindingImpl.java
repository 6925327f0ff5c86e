/*
 * Binds a settlement-account change screen to a SettleAccountChangeViewModel. setVm stores the
 * model and marks it dirty, LiveData and included-layout callbacks arrive in onFieldChange and set
 * further bits in mDirtyFlags, and executeBindings later snapshots those bits. It then reads only
 * the model values the set bits cover and pushes visibilities, text, a drawable and the account
 * info into the views and into the included input_bank binding. The low five bits of mDirtyFlags
 * are the state these paths share, and after construction they are changed only under a lock on
 * this object. Each method pairs AppMethodBeat.i and AppMethodBeat.o with the same number on every
 * return path, so a new early return needs its own o call.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class ActivityModifySettleBankCardBindingImpl extends ActivityModifySettleBankCardBinding {

    /**
     * Static layout tables shared by all instances; both feed mapBindings, which fills a 25-slot
     * array that the private constructor reads by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(6521);
        // The size 25 must match the count passed to mapBindings and cover the highest slot used,
        // 24 for btnConfirm.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The input_bank layout is included inside the view in slot 1, and its binding is placed
        // in slot 14, which the constructor passes on as bankLayout.
        sIncludes.setIncludes(1, 
            new String[] {"input_bank"},
            new int[] {14},
            new int[] {com.ixdevo.unionpayment.merchant.R.layout.input_bank});
        // Views that have an id but no binding expression are located by id and put in slots 15 to
        // 24; changing an index here means changing the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvIdCardTitle, 15);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.idCardNegative, 16);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.idCardPositive, 17);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.centerVertical, 18);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvAuthTitle, 19);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvDownAuth, 20);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.ivUserAuth, 21);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.tvHoldAuthTitle, 22);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.ivHoldAuth, 23);
        sViewsWithIds.put(com.ixdevo.unionpayment.merchant.R.id.btnConfirm, 24);
        AppMethodBeat.o(6521);
    }
    // views
    @Nullable
    private final com.ixdevo.android.sdk.databinding.LayoutToolBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root once and returns the slot array, which the private constructor
     * turns into typed fields.
     */
    public ActivityModifySettleBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(6400);
        AppMethodBeat.o(6400);
    }
    private ActivityModifySettleBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observed local fields, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixdevo.unionpayment.merchant.databinding.InputBankBinding) bindings[14]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(6414);
        // All bits set so that nothing counts as clean before the first bind; invalidateAll below
        // then replaces this with the invalidateAll bit alone.
        this.mDirtyFlags = -1;
        this.authLayout.setTag(null);
        // Registers the included binding as local field 0, so its change callbacks reach
        // onFieldChange case 0.
        setContainedBinding(this.bankLayout);
        this.holdAuthLayout.setTag(null);
        this.idCardLayout.setTag(null);
        this.ivBankCard.setTag(null);
        this.ivReUploadBank.setTag(null);
        this.ivReUploadHoldAuth.setTag(null);
        this.ivReUploadIdCardPositive.setTag(null);
        this.ivReUploadUserAuth.setTag(null);
        this.ivReUploadidCardNegative.setTag(null);
        // The toolbar binding is created only when slot 13 holds a view, so mboundView0 can be
        // null and must be checked before use.
        this.mboundView0 = bindings[13] != null ? com.ixdevo.android.sdk.databinding.LayoutToolBarBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPicDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(6414);
    }

    /**
     * Overwrites the flags with bit 4 rather than ORing it in; bit 4 is part of every group mask
     * in executeBindings (0x18, 0x1a, 0x1c), so the next pass recomputes every view. The included
     * binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(6415);
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        bankLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(6415);
    }

    /**
     * Reports pending work if either this binding or the included input_bank binding has
     * unprocessed flags; the bankLayout check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(6424);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(6424);
                return true;
            }
        }
        if (bankLayout.hasPendingBindings()) {
            AppMethodBeat.o(6424);
            return true;
        }
        AppMethodBeat.o(6424);
        return false;
    }

    /**
     * Only id 12 is accepted; any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(6426);
        boolean variableSet = true;
        // 12: id of the "vm" variable
        if (12 == variableId) {
            setVm((com.ixdevo.unionpayment.merchant.main.merchant.SettleAccountChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(6426);
        return variableSet;
    }

    /**
     * The reference is written before the lock. Bit 3 is part of all three group masks, so it
     * makes executeBindings re-read every model getter. A null model leaves every derived value at
     * its default: GONE visibilities, the second caption, the bank-card sample drawable and null
     * text.
     */
    @Override
    public void setVm(@Nullable com.ixdevo.unionpayment.merchant.main.merchant.SettleAccountChangeViewModel Vm) {
        AppMethodBeat.i(6427);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
        AppMethodBeat.o(6427);
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(6445);
        super.setLifecycleOwner(lifecycleOwner);
        bankLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(6445);
    }

    /**
     * localFieldId is the slot a source was registered in: 0 by setContainedBinding, and 1 and 2
     * by updateLiveDataRegistration in executeBindings. An unknown slot returns false, meaning
     * nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(6447);
        switch (localFieldId) {
            case 0 :
                boolean onChangeBankLayout = onChangeBankLayout((com.ixdevo.unionpayment.merchant.databinding.InputBankBinding) object, fieldId);
                AppMethodBeat.o(6447);
                return onChangeBankLayout;
            case 1 :
                boolean onChangeVmCollectAttention = onChangeVmCollectAttention((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(6447);
                return onChangeVmCollectAttention;
            case 2 :
                boolean onChangeVmSettleAccountInfo = onChangeVmSettleAccountInfo((androidx.lifecycle.LiveData<com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo>) object, fieldId);
                AppMethodBeat.o(6447);
                return onChangeVmSettleAccountInfo;
        }
        AppMethodBeat.o(6447);
        return false;
    }
    // fieldId 0 stands for "all properties changed"
    private boolean onChangeBankLayout(com.ixdevo.unionpayment.merchant.databinding.InputBankBinding BankLayout, int fieldId) {
        // Any other fieldId returns false and marks nothing. Bit 0 is outside the 0x1e mask, so
        // this change only leads to executeBindingsOn(bankLayout) on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which appears only in mask 0x1a among the group masks, so the next pass re-reads
     * collectAttention and updates just the text of mboundView2.
     */
    private boolean onChangeVmCollectAttention(androidx.lifecycle.MutableLiveData<java.lang.String> VmCollectAttention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which appears only in mask 0x1c among the group masks, so the next pass re-reads
     * the account info and refreshes bankLayout and the five re-upload markers.
     */
    private boolean onChangeVmSettleAccountInfo(androidx.lifecycle.LiveData<com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo> VmSettleAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(6508);
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdevo.unionpayment.merchant.main.merchant.SettleAccountChangeViewModel vm = mVm;
        boolean vmNonLegal = false;
        boolean vmIsPrivate = false;
        boolean vmShowHoldAuth = false;
        boolean vmCompany = false;
        int vmNonLegalViewVISIBLEViewGONE = 0;
        int vmShowHoldAuthViewVISIBLEViewGONE = 0;
        java.lang.String tvPicDescribeText = null;
        android.graphics.drawable.Drawable ivBankCardDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCollectAttention = null;
        java.lang.String vmCollectAttentionValue = null;
        androidx.lifecycle.LiveData<com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo> vmSettleAccountInfo = null;
        com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo vmSettleAccountInfoValue = null;
        java.lang.String holdingAuthLetterPic = null;
        java.lang.String authLetterPic = null;
        java.lang.String idCardFrontPictureUrl = null;
        java.lang.String idCardBackPictureUrl = null;
        java.lang.String bankCardFrontPictureUrl = null;
        int ivReUploadBankVisibility = 0;
        int ivReUploadHoldAuthVisibility = 0;
        int ivReUploadIdCardPositiveVisibility = 0;
        int ivReUploadUserAuthVisibility = 0;
        int ivReUploadidCardNegativeVisibility = 0;

        // 0x1e covers bits 1 to 4; bit 0 alone (a change in the included layout) skips every read
        // here.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.nonLegal
                    vmNonLegal = vm.isNonLegal();
                    // read vm.private
                    vmIsPrivate = vm.isPrivate();
                    // read vm.showHoldAuth
                    vmShowHoldAuth = vm.getShowHoldAuth();
                    // read vm.isCompany()
                    vmCompany = vm.isCompany();
                }

                // The bits set from here on (0x20 and up) go only into the local copy and record
                // which side of each condition was taken; mDirtyFlags never receives them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(vmNonLegal) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(vmIsPrivate) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(vmShowHoldAuth) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(vmCompany) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read vm.nonLegal ? View.VISIBLE : View.GONE
                vmNonLegalViewVISIBLEViewGONE = ((vmNonLegal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isPrivate() ? "上传新的银行卡正面(卡号面)" : "上传对公账户凭证/开户许可证"
                tvPicDescribeText = ((vmIsPrivate) ? ("上传新的银行卡正面(卡号面)") : ("上传对公账户凭证/开户许可证"));
                // read vm.showHoldAuth ? View.VISIBLE : View.GONE
                vmShowHoldAuthViewVISIBLEViewGONE = ((vmShowHoldAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isCompany() ? icon_opening_bank_account_permit : icon_bank_card_sample_bg
                ivBankCardDrawable = ((vmCompany) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBankCard.getContext(), R.drawable.icon_opening_bank_account_permit)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBankCard.getContext(), R.drawable.icon_bank_card_sample_bg)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // The LiveData read here is registered in slot 1, so its later value changes
                // arrive as onFieldChange case 1; a null model passes null for that slot.
                if (vm != null) {
                    // read vm.collectAttention
                    vmCollectAttention = vm.getCollectAttention();
                }
                updateLiveDataRegistration(1, vmCollectAttention);

                if (vmCollectAttention != null) {
                    // read vm.collectAttention.getValue()
                    vmCollectAttentionValue = vmCollectAttention.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.settleAccountInfo
                    vmSettleAccountInfo = vm.getSettleAccountInfo();
                }
                // Same registration for slot 2, feeding onFieldChange case 2.
                updateLiveDataRegistration(2, vmSettleAccountInfo);

                if (vmSettleAccountInfo != null) {
                    // read vm.settleAccountInfo.getValue()
                    vmSettleAccountInfoValue = vmSettleAccountInfo.getValue();
                }

                // A null info value leaves all five URLs null; TextUtils.isEmpty treats null and
                // "" alike, so every re-upload marker then becomes GONE.
                if (vmSettleAccountInfoValue != null) {
                    holdingAuthLetterPic = vmSettleAccountInfoValue.getHoldingNonLegalPersonSettleAuthorizationLetterPic();
                    authLetterPic = vmSettleAccountInfoValue.getNonLegalPersonSettleAuthorizationLetterPic();
                    idCardFrontPictureUrl = vmSettleAccountInfoValue.getIdCardFrontPictureUrl();
                    idCardBackPictureUrl = vmSettleAccountInfoValue.getIdCardBackPictureUrl();
                    bankCardFrontPictureUrl = vmSettleAccountInfoValue.getBankCardFrontPictureUrl();
                }

                boolean holdingAuthLetterPicEmpty = android.text.TextUtils.isEmpty(holdingAuthLetterPic);
                boolean authLetterPicEmpty = android.text.TextUtils.isEmpty(authLetterPic);
                boolean idCardFrontPictureUrlEmpty = android.text.TextUtils.isEmpty(idCardFrontPictureUrl);
                boolean idCardBackPictureUrlEmpty = android.text.TextUtils.isEmpty(idCardBackPictureUrl);
                boolean bankCardFrontPictureUrlEmpty = android.text.TextUtils.isEmpty(bankCardFrontPictureUrl);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if(holdingAuthLetterPicEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(authLetterPicEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(idCardFrontPictureUrlEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(idCardBackPictureUrlEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(bankCardFrontPictureUrlEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // a re-upload marker is shown only when a picture is already present
                ivReUploadHoldAuthVisibility = ((holdingAuthLetterPicEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivReUploadUserAuthVisibility = ((authLetterPicEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivReUploadBankVisibility = ((bankCardFrontPictureUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivReUploadidCardNegativeVisibility = ((idCardFrontPictureUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                ivReUploadIdCardPositiveVisibility = ((idCardBackPictureUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only the model bit or a full invalidation reaches these setters; a LiveData change alone
        // leaves the layout visibilities, drawable and caption as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.authLayout.setVisibility(vmNonLegalViewVISIBLEViewGONE);
            this.holdAuthLayout.setVisibility(vmShowHoldAuthViewVISIBLEViewGONE);
            this.idCardLayout.setVisibility(vmNonLegalViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBankCard, ivBankCardDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicDescribe, tvPicDescribeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setInfo receives the raw value, null included.
            this.bankLayout.setInfo(vmSettleAccountInfoValue);
            this.ivReUploadBank.setVisibility(ivReUploadBankVisibility);
            this.ivReUploadHoldAuth.setVisibility(ivReUploadHoldAuthVisibility);
            this.ivReUploadIdCardPositive.setVisibility(ivReUploadIdCardPositiveVisibility);
            this.ivReUploadUserAuth.setVisibility(ivReUploadUserAuthVisibility);
            this.ivReUploadidCardNegative.setVisibility(ivReUploadidCardNegativeVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCollectAttentionValue);
        }
        // Runs on every pass, so pending work in the included binding (the bit 0 path) is applied
        // even when all of this binding's own masks fail.
        executeBindingsOn(bankLayout);
        AppMethodBeat.o(6508);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankLayout
        flag 1 (0x2L): vm.collectAttention
        flag 2 (0x4L): vm.settleAccountInfo
        flag 3 (0x8L): {@link #vm}
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
