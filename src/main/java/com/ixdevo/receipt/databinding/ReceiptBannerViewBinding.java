/*
 * Declares the typed view fields of the receipt banner layout and the static methods that inflate
 * or bind it. The layout has a banner image, title, info and new-mark texts, plus a daily section.
 * That section is a ConstraintLayout holding a divider view and amount and count titles with their
 * values. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call inflateInternal with receipt_banner_view. The binding then fills
 * the ten final fields through the protected constructor. bind returns the binding for a view
 * already inflated from that layout.
 */
package com.ixdevo.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.receipt.R;

public abstract class ReceiptBannerViewBinding extends ViewDataBinding {
    /**
     * The daily section container, which holds the line, amount and count views below. It is a
     * child of the root, not the root itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dailyLayout;
    @NonNull
    public final android.widget.ImageView ivBanner;
    /**
     * A plain View rather than a TextView, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View line;
    /**
     * Each daily title has its own value view: tvDailyAmountTitle pairs with tvDailyAmountMoney,
     * and tvDailyCountTitle pairs with tvDailyCount.
     */
    @NonNull
    public final android.widget.TextView tvDailyAmountMoney;
    @NonNull
    public final android.widget.TextView tvDailyAmountTitle;
    @NonNull
    public final android.widget.TextView tvDailyCount;
    @NonNull
    public final android.widget.TextView tvDailyCountTitle;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvNewMark;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters are in the same order as the fields. The implementation must cast its slots
     * in this exact order, or views would land in the wrong fields.
     */
    protected ReceiptBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dailyLayout
        , android.widget.ImageView ivBanner
        , android.view.View line
        , android.widget.TextView tvDailyAmountMoney
        , android.widget.TextView tvDailyAmountTitle
        , android.widget.TextView tvDailyCount
        , android.widget.TextView tvDailyCountTitle
        , android.widget.TextView tvInfo
        , android.widget.TextView tvNewMark
        , android.widget.TextView tvTitle
    ) {
        // Passes the observable-field count to ViewDataBinding; the implementation passes 0, since
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyLayout = dailyLayout;
        this.ivBanner = ivBanner;
        this.line = line;
        this.tvDailyAmountMoney = tvDailyAmountMoney;
        this.tvDailyAmountTitle = tvDailyAmountTitle;
        this.tvDailyCount = tvDailyCount;
        this.tvDailyCountTitle = tvDailyCountTitle;
        this.tvInfo = tvInfo;
        this.tvNewMark = tvNewMark;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ReceiptBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers never have to name the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReceiptBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiptBannerViewBinding>inflateInternal(inflater, R.layout.receipt_banner_view, root, attachToRoot, component);
    }
    @NonNull
    public static ReceiptBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReceiptBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, like passing null and false to the
        // three-argument overload.
        return ViewDataBinding.<ReceiptBannerViewBinding>inflateInternal(inflater, R.layout.receipt_banner_view, null, false, component);
    }
    public static ReceiptBannerViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReceiptBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast assumes the view was inflated from
        // receipt_banner_view.
        return (ReceiptBannerViewBinding)bind(component, view, R.layout.receipt_banner_view);
    }
}
