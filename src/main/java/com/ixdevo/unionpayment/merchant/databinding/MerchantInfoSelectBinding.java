/*
 * Exposes each view of the merchant_info_select layout as a public final field, so callers reach
 * the views without looking them up by id. A concrete subclass supplies the views through the
 * protected constructor. Every static factory ends in a ViewDataBinding call that names
 * R.layout.merchant_info_select: inflate creates a new view tree, and bind attaches to a view that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.ixdevo.unionpayment.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

// 商户中心
public abstract class MerchantInfoSelectBinding extends ViewDataBinding {
    /**
     * Every view field is annotated non-null and is assigned exactly once, in the constructor.
     * Holding it does not look up the view again.
     */
    @NonNull
    public final CustomUniversalLayout cuBeneficiaryData;
    @NonNull
    public final CustomUniversalLayout cuInvoiceManage;
    @NonNull
    public final CustomUniversalLayout cuMerchantInfor;
    @NonNull
    public final CustomUniversalLayout cuMerchantKey;
    @NonNull
    public final CustomUniversalLayout cuMerchantQuota;
    @NonNull
    public final CustomUniversalLayout cuMerchantRates;
    @NonNull
    public final CustomUniversalLayout cuSettleAccount;
    @NonNull
    public final CustomUniversalLayout cuSettleSetting;
    @NonNull
    public final CustomUniversalLayout cuXianglongAuth;
    @NonNull
    public final CustomUniversalLayout culCollectBeforeReturn;
    @NonNull
    public final CustomUniversalLayout culScanS0;
    @NonNull
    public final ImageView ivNewQuota;
    @NonNull
    public final ImageView ivNewXiangLong;
    @NonNull
    public final RelativeLayout rlScanUpExtra;
    @NonNull
    public final RelativeLayout rlSignStatus;
    @NonNull
    public final CustomUniversalLayout scanD0Activity;
    @NonNull
    public final CustomUniversalLayout scanUpExtra;
    @NonNull
    public final CustomUniversalLayout signStatus;
    @NonNull
    public final View viewDot;
    @NonNull
    public final View viewDot1;
    /**
     * Declared with its fully qualified type because ConstraintLayout is not imported.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xlAuthLayout;
    @NonNull
    public final Space xlAuthOffset;

    /**
     * Parameters are in alphabetical field order. Most of them share the CustomUniversalLayout
     * type, so a subclass that passes them in the wrong order still compiles and ends up with
     * fields pointing at the wrong views.
     */
    protected MerchantInfoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUniversalLayout cuBeneficiaryData
        , CustomUniversalLayout cuInvoiceManage
        , CustomUniversalLayout cuMerchantInfor
        , CustomUniversalLayout cuMerchantKey
        , CustomUniversalLayout cuMerchantQuota
        , CustomUniversalLayout cuMerchantRates
        , CustomUniversalLayout cuSettleAccount
        , CustomUniversalLayout cuSettleSetting
        , CustomUniversalLayout cuXianglongAuth
        , CustomUniversalLayout culCollectBeforeReturn
        , CustomUniversalLayout culScanS0
        , ImageView ivNewQuota
        , ImageView ivNewXiangLong
        , RelativeLayout rlScanUpExtra
        , RelativeLayout rlSignStatus
        , CustomUniversalLayout scanD0Activity
        , CustomUniversalLayout scanUpExtra
        , CustomUniversalLayout signStatus
        , View viewDot
        , View viewDot1
        , androidx.constraintlayout.widget.ConstraintLayout xlAuthLayout
        , Space xlAuthOffset
    ) {
        // Hands the component, the root view and the number of observed local fields to
        // ViewDataBinding before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cuBeneficiaryData = cuBeneficiaryData;
        this.cuInvoiceManage = cuInvoiceManage;
        this.cuMerchantInfor = cuMerchantInfor;
        this.cuMerchantKey = cuMerchantKey;
        this.cuMerchantQuota = cuMerchantQuota;
        this.cuMerchantRates = cuMerchantRates;
        this.cuSettleAccount = cuSettleAccount;
        this.cuSettleSetting = cuSettleSetting;
        this.cuXianglongAuth = cuXianglongAuth;
        this.culCollectBeforeReturn = culCollectBeforeReturn;
        this.culScanS0 = culScanS0;
        this.ivNewQuota = ivNewQuota;
        this.ivNewXiangLong = ivNewXiangLong;
        this.rlScanUpExtra = rlScanUpExtra;
        this.rlSignStatus = rlSignStatus;
        this.scanD0Activity = scanD0Activity;
        this.scanUpExtra = scanUpExtra;
        this.signStatus = signStatus;
        this.viewDot = viewDot;
        this.viewDot1 = viewDot1;
        this.xlAuthLayout = xlAuthLayout;
        this.xlAuthOffset = xlAuthOffset;
    }

    @NonNull
    public static MerchantInfoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated tree is added to
        // root, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and builds its binding through inflateInternal, using the component the
     * caller passes in.
     */
    @Deprecated

    @NonNull
    public static MerchantInfoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MerchantInfoSelectBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.merchant_info_select, root, attachToRoot, component);
    }
    @NonNull
    public static MerchantInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the layout is inflated detached. The default component is passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static MerchantInfoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout params of the layout's root are
        // not resolved against any container.
        return ViewDataBinding.<MerchantInfoSelectBinding>inflateInternal(inflater, com.ixdevo.unionpayment.merchant.R.layout.merchant_info_select, null, false, component);
    }
    /**
     * Binds to a view tree that is already inflated, using the default component.
     */
    public static MerchantInfoSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static MerchantInfoSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here; the returned binding is the one created for
        // merchant_info_select.
        return (MerchantInfoSelectBinding)bind(component, view, com.ixdevo.unionpayment.merchant.R.layout.merchant_info_select);
    }

}
