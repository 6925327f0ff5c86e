/*
 * Shows the merchant's payment fee rates on one screen, filled from two independent sources. The
 * commission request from ApiHelper delivers a ScanCommissionInfo to bindRateInfo, which writes
 * rate text, tips and visibility into the rows of the data-bound layout. Shop info, from the
 * Repository cache or a fresh fetch, only decides through showCardRateLayout whether the two swipe
 * groups appear. The binding created in setContentView is the only shared state, and every other
 * method writes to views through it. Each method body is bracketed by AppMethodBeat.i/o tracing
 * calls that do not affect the displayed data.
 */
package com.ixdevo.unionpayment.merchant.main.merchant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityMyRateBinding;
import com.ixdevo.unionpayment.merchant.func.MerchantInfoModel;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.ScanCommissionInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.ScanCommissionInfoRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.util.UIUtil;

/**
 * The activity builds its views through the BaseCompatActivity hooks setContentView,
 * getLayoutResID and assignView, and keeps no rate data of its own once the views are filled.
 */
public class MyRateActivity extends BaseCompatActivity {

    /**
     * Holds the binding for activity_my_rate. assignView, bindRateInfo and showCardRateLayout all
     * dereference it, so it must be assigned before any of them runs.
     */
    private ActivityMyRateBinding dataBinding;

    @Override
    protected void setContentView() {
        AppMethodBeat.i(8477); //0x2045
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding, which is kept for all later view access.
        this.dataBinding = (ActivityMyRateBinding) DataBindingUtil.setContentView(this, this.getLayoutResID());
        AppMethodBeat.o(8477); //0x2045
    }

    @Override
    protected void assignView(Bundle bundle) {
        // Sets the static parts of the screen first, then starts the commission request and the
        // shop-info lookup. Their results may arrive in either order because each writes to
        // separate views.
        AppMethodBeat.i(8499); //0x2093
        // Both UnionPay QR titles style the text from index 6 onward. Each string resource must
        // therefore have at least 6 characters, or setSpan rejects the range.
        this.setSpanText(this.dataBinding.tvScanUnion, this.getString(R.string.union_qr_code_less_1000), 6);
        this.setSpanText(this.dataBinding.tvScanUnionG1000, this.getString(R.string.union_qr_code_greater_1000), 6);
        // Discount and old-rate labels start hidden here. Only the rows bindRateInfo can later
        // reveal are hidden, so a row appears only when the server data calls for it.
        this.dataBinding.layoutWxRateD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutAliRateD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutWxRateD0.tvOldRate.setVisibility(View.GONE);
        this.dataBinding.layoutAliRateD0.tvOldRate.setVisibility(View.GONE);
        this.dataBinding.layoutUnionLE1000RateCreditD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutUnionLE1000RateDebitD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutUnionG1000RateCreditD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutUnionG1000RateDebitD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutCreditRateD1.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutDebitRateD1.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutCreditRateD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutDebitRateD0.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutWxCollegeCanttenD1Rate.tvDiscountRate.setVisibility(View.GONE);
        this.dataBinding.layoutZfbEducationD1Rate.tvDiscountRate.setVisibility(View.GONE);
        // The observer receives the loading message to display while the request is pending. Only
        // success is handled here, and any failure goes to ApiObserver's own handling.
        ApiHelper.getMerchantCommissionInfo().subscribe(new ApiObserver(this, "数据加载中……") {
            // The untyped callback casts and forwards to the typed overload. A response of any
            // other type would throw ClassCastException here.
            @Override
            public void onSuccess(Object o) {
                AppMethodBeat.i(8885); //0x21c5
                this.onSuccess((ScanCommissionInfoRsp) o);
                AppMethodBeat.o(8885); //0x21c5
            }

            // rsp.getData() may be null, which bindRateInfo treats as nothing to show.
            public void onSuccess(ScanCommissionInfoRsp rsp) {
                AppMethodBeat.i(8884); //0x21c4
                MyRateActivity.this.bindRateInfo(rsp.getData());
                AppMethodBeat.o(8884); //0x21c4
            }
        });
        // The cached shop info is used when present; otherwise it is fetched. Either path ends in
        // showCardRateLayout.
        MerchantShopInfo merchantShopInfo = Repository.getInstance().getMerchantShopInfo();
        if (merchantShopInfo != null) {
            this.showCardRateLayout(merchantShopInfo);
        } else {
            // Passing false to getMerchantDataByCache selects the non-cached variant of the
            // lookup. The shop info then arrives through onUserDataSucc.
            MerchantInfoModel.getMerchantDataByCache(false).subscribe(new MerchantInfoModel.UserDataApiObserver(this) {
                @Override
                public void onUserDataSucc(MerchantUserInfo userInfo, MerchantShopInfo shopInfo) {
                    AppMethodBeat.i(8495); //0x208f
                    super.onUserDataSucc(userInfo, shopInfo);
                    // shopInfo may be null here, in which case showCardRateLayout hides both swipe
                    // groups.
                    showCardRateLayout(shopInfo);
                    AppMethodBeat.o(8495); //0x208f
                }

                // Overridden only to add tracing. The expired-ID handling itself stays in the
                // superclass.
                @Override
                public void onIdCardExpired(IdCardExpired expired) {
                    AppMethodBeat.i(8501); //0x2095
                    super.onIdCardExpired(expired);
                    AppMethodBeat.o(8501); //0x2095
                }
            });
        }

        AppMethodBeat.o(8499); //0x2093
    }

    /**
     * Colours and shrinks the tail of a label. For a 10-character text and start 6, characters 6
     * to 9 receive both spans and 0 to 5 keep the TextView's own style.
     */
    private void setSpanText(TextView view, String text, int start) {
        AppMethodBeat.i(8504); //0x2098
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // The colour is a packed ARGB int. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end
        // inherit the span, while text inserted before start does not.
        builder.setSpan(new ForegroundColorSpan(-6710887), start, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 13 a size in dip rather than pixels, so the tail scales with screen
        // density.
        builder.setSpan(new AbsoluteSizeSpan(13, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(builder);
        AppMethodBeat.o(8504); //0x2098
    }

    /**
     * Maps one ScanCommissionInfo onto every rate row. A null info leaves all views as assignView
     * set them.
     */
    @SuppressLint({"SetTextI18n"})
    private void bindRateInfo(ScanCommissionInfo info) {
        AppMethodBeat.i(8602); //0x219a
        if (info != null) {
            ViewGroup.LayoutParams layoutParams;
            // In split credit/debit mode WeChat uses four rows: T1 credit, T1 debit, T0 credit and
            // T0 debit, each with a card-type tip. The second T1 row is made visible here, and the
            // second T0 row's visibility is decided later by the showD0 check.
            if (info.isWxDebitCredit()) {
                this.dataBinding.layoutWxRate.tvRate.setText(info.getWeixinT1CreditRate());
                this.dataBinding.layoutWxRate.tvTips.setText(this.getString(R.string.close_credit_card));
                this.dataBinding.layoutWxRate.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutWxRate1.tvRate.setText(info.getWeixinT1DebitRate());
                this.dataBinding.layoutWxRate1.tvTips.setText(this.getString(R.string.close_debit_card));
                this.dataBinding.layoutWxRate1.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutWxRate1.itemContainer.setVisibility(View.VISIBLE);
                this.dataBinding.layoutWxRateD0.tvRate.setText(info.getWeixinT0CreditRate());
                this.dataBinding.layoutWxRateD0.tvTips.setText(this.getString(R.string.close_credit_card));
                this.dataBinding.layoutWxRateD0.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutWxRateD01.tvRate.setText(info.getWeixinT0DebitRate());
                this.dataBinding.layoutWxRateD01.tvTips.setText(this.getString(R.string.close_debit_card));
                this.dataBinding.layoutWxRateD01.tvTips.setVisibility(View.VISIBLE);
                // The side label spans two rows in split mode, so it gets 110dp, twice the 55dp
                // used for the single-row case.
                layoutParams = this.dataBinding.tvScanWx.getLayoutParams();
                layoutParams.height = UIUtil.dip2px(this, 110.0D);
                this.dataBinding.tvScanWx.setLayoutParams(layoutParams);
            } else {
                // In the single-rate mode, one combined T1 and one combined T0 rate are shown
                // without tips, and the extra T1 row is hidden.
                layoutParams = this.dataBinding.tvScanWx.getLayoutParams();
                layoutParams.height = UIUtil.dip2px(this, 55.0D);
                this.dataBinding.tvScanWx.setLayoutParams(layoutParams);
                this.dataBinding.layoutWxRate.tvRate.setText(info.getWeChatT1Rate());
                this.dataBinding.layoutWxRateD0.tvRate.setText(info.getWeChatT0Rate());
                this.dataBinding.layoutWxRate.tvTips.setVisibility(View.GONE);
                this.dataBinding.layoutWxRateD0.tvTips.setVisibility(View.GONE);
                this.dataBinding.layoutWxRate1.itemContainer.setVisibility(View.GONE);
            }

            // Alipay follows the same two layouts as WeChat, with rates taken from the wholesale
            // commission getters in split mode.
            if (info.isAliDebitCredit()) {
                this.dataBinding.layoutAliRate.tvRate.setText(info.getAlit1CreditCommissionWholesale());
                this.dataBinding.layoutAliRate.tvTips.setText(this.getString(R.string.close_credit_card));
                this.dataBinding.layoutAliRate.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutAliRate1.tvRate.setText(info.getAlit1DebitCommissionWholesale());
                this.dataBinding.layoutAliRate1.tvTips.setText(this.getString(R.string.close_debit_card));
                this.dataBinding.layoutAliRate1.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutAliRate1.itemContainer.setVisibility(View.VISIBLE);
                this.dataBinding.layoutAliRateD0.tvRate.setText(info.getAlit0CreditCommissionWholesale());
                this.dataBinding.layoutAliRateD0.tvTips.setText(this.getString(R.string.close_credit_card));
                this.dataBinding.layoutAliRateD0.tvTips.setVisibility(View.VISIBLE);
                this.dataBinding.layoutAliRateD01.tvRate.setText(info.getAlit0DebitCommissionWholesale());
                this.dataBinding.layoutAliRateD01.tvTips.setText(this.getString(R.string.close_debit_card));
                this.dataBinding.layoutAliRateD01.tvTips.setVisibility(View.VISIBLE);
                // A discounted debit rate appears only when its numeric value is above zero. With
                // 0 or less the label is left untouched, with no else branch to hide it.
                if (info.getZfbGuyuT0DebitDiscountRate() > 0) {
                    this.dataBinding.layoutAliRateD01.tvDiscountRate.setVisibility(View.VISIBLE);
                    this.dataBinding.layoutAliRateD01.tvDiscountRate.setText("优惠后费率" + info.getFormatZfbGuyuT0DebitDiscountRate());
                }

                if (info.getZfbGuyuT1DebitDiscountRate() > 0) {
                    this.dataBinding.layoutAliRate1.tvDiscountRate.setVisibility(View.VISIBLE);
                    this.dataBinding.layoutAliRate1.tvDiscountRate.setText("优惠后费率" + info.getFormatZfbGuyuT1DebitDiscountRate());
                }
            } else {
                // Single-rate Alipay mode mirrors the WeChat one: one T1 and one T0 rate, no tips,
                // and the extra T1 row hidden.
                this.dataBinding.layoutAliRate.tvRate.setText(info.getAliPayT1Rate());
                this.dataBinding.layoutAliRateD0.tvRate.setText(info.getAliPayT0Rate());
                this.dataBinding.layoutAliRate.tvTips.setVisibility(View.GONE);
                this.dataBinding.layoutAliRateD0.tvTips.setVisibility(View.GONE);
                this.dataBinding.layoutAliRate1.itemContainer.setVisibility(View.GONE);
            }

            // UnionPay and card rows are always filled regardless of the WeChat and Alipay modes.
            // Each amount band (≤1000 and >1000) has credit and debit rows for both T1 and T0.
            this.dataBinding.layoutUnionLE1000RateCredit.tvRate.setText(info.getUnionLE1000CreditRate());
            this.dataBinding.layoutUnionLE1000RateCreditD0.tvRate.setText(info.getUnionT0LE1000CreditRate());
            this.dataBinding.layoutUnionLE1000RateDebit.tvRate.setText(info.getUnionT1LE1000Rate());
            this.dataBinding.layoutUnionLE1000RateDebitD0.tvRate.setText(info.getUnionT0LE1000Rate());
            this.dataBinding.layoutUnionG1000RateCredit.tvRate.setText(info.getUnionGT1000CreditRate());
            this.dataBinding.layoutUnionG1000RateCreditD0.tvRate.setText(info.getUnionT0GT1000CreditRate());
            this.dataBinding.layoutUnionG1000RateDebit.tvRate.setText(info.getUnionT1G1000Rate());
            this.dataBinding.layoutUnionG1000RateDebitD0.tvRate.setText(info.getUnionT0G1000Rate());
            this.dataBinding.layoutCreditRateD1.tvRate.setText(info.getCreditT1Rate());
            this.dataBinding.layoutDebitRateD1.tvRate.setText(info.getDebitT1Rate());
            this.dataBinding.layoutCreditRateD0.tvRate.setText(info.getCreditT0Rate());
            this.dataBinding.layoutDebitRateD0.tvRate.setText(info.getDebitT0Rate());
            // The old-rate label is shown only when a discount string exists. Its text is the T1
            // rate formatted through getOldRate.
            this.dataBinding.layoutWxRate.tvOldRate.setVisibility(TextUtils.isEmpty(info.getWeChatT1DiscountRate(this)) ? View.GONE : View.VISIBLE);
            this.dataBinding.layoutWxRate.tvOldRate.setText(this.getOldRate(info.getWeChatT1Rate()));
            this.dataBinding.layoutAliRate.tvOldRate.setVisibility(TextUtils.isEmpty(info.getAliPayT1DiscountRate(this)) ? View.GONE : View.VISIBLE);
            this.dataBinding.layoutAliRate.tvOldRate.setText(this.getOldRate(info.getAliPayT1Rate()));
            // Each tip names the card type, and some tips insert a value from info into a format
            // string.
            this.dataBinding.layoutUnionLE1000RateCredit.tvTips.setText(this.getString(R.string.close_credit_card));
            this.dataBinding.layoutUnionLE1000RateCreditD0.tvTips.setText(this.getString(R.string.close_credit_card));
            this.dataBinding.layoutUnionLE1000RateDebit.tvTips.setText(this.getString(R.string.close_debit_card));
            this.dataBinding.layoutUnionLE1000RateDebitD0.tvTips.setText(this.getString(R.string.close_debit_card));
            this.dataBinding.layoutUnionG1000RateCredit.tvTips.setText(this.getString(R.string.close_credit_card));
            // The >1000 T0 tips use close_card_withdrawal with the fixed-fee strings from info,
            // while the >1000 T1 rows get plain card-type tips.
            this.dataBinding.layoutUnionG1000RateCreditD0.tvTips.setText(this.getString(R.string.close_card_withdrawal, info.getT0UnionpayCreditFixedGT1000Str()));
            this.dataBinding.layoutUnionG1000RateDebitD0.tvTips.setText(this.getString(R.string.close_card_withdrawal, info.getT0UnionpayDebitFixedGT1000Str()));
            this.dataBinding.layoutUnionG1000RateDebit.tvTips.setText(this.getString(R.string.close_debit_card));
            this.dataBinding.layoutCreditRateD1.tvTips.setText(this.getString(R.string.close_credit_card));
            // The T1 debit card tip includes the maximum fee from info through the
            // close_debit_card_with_max_fee format.
            this.dataBinding.layoutDebitRateD1.tvTips.setText(this.getString(R.string.close_debit_card_with_max_fee, info.getDebitT1MaxFee()));
            this.dataBinding.layoutCreditRateD0.tvTips.setText(this.getString(R.string.close_card_withdrawal, info.getT0CreditExtraFeeStr()));
            this.dataBinding.layoutDebitRateD0.tvTips.setText(this.getString(R.string.close_card_withdrawal, info.getT0DebitExtraFeeStr()));
            // The special-rate group is hidden whatever the data contains.
            this.dataBinding.groupSpecialRate.setVisibility(View.GONE);
            // The second T0 row of WeChat and Alipay follows the split mode only when showD0 is 1.
            // For any other value these containers are not changed here, and their whole section
            // is hidden by the next check instead.
            if (info.getShowD0() == 1) {
                if (info.isWxDebitCredit()) {
                    this.dataBinding.layoutWxRateD01.itemContainer.setVisibility(View.VISIBLE);
                } else {
                    this.dataBinding.layoutWxRateD01.itemContainer.setVisibility(View.GONE);
                }

                if (info.isAliDebitCredit()) {
                    this.dataBinding.layoutAliRateD01.itemContainer.setVisibility(View.VISIBLE);
                } else {
                    this.dataBinding.layoutAliRateD01.itemContainer.setVisibility(View.GONE);
                }
            }

            // showD0 == 1 is the only value that shows the T0 section. Any other value, including
            // 0, gives the T1-only layout and title.
            if (info.getShowD0() == 1) {
                this.dataBinding.groupScanD0.setVisibility(View.VISIBLE);
                // setMaxElementsWrap sets how many elements the flow places per row: 2 when T0 and
                // T1 sit side by side, 1 when only T1 is shown.
                this.dataBinding.flowRate.setMaxElementsWrap(2);
                this.dataBinding.tvTitle.setText(R.string.scan_rate);
            } else {
                this.dataBinding.groupScanD0.setVisibility(View.GONE);
                this.dataBinding.flowRate.setMaxElementsWrap(1);
                this.dataBinding.tvTitle.setText(R.string.scan_rate_d_1);
            }
            // The Alipay online, public welfare, public payment and blue-sea rows always receive
            // both T0 and T1 rates, whatever the showD0 value.
            this.dataBinding.layoutAliOnlineRateT0.tvRate.setText(info.getAlipayOnlineT0Rate());
            this.dataBinding.layoutAliOnlineRateT1.tvRate.setText(info.getAlipayOnlineT1Rate());
            this.dataBinding.layoutAliPublicWelfareRateT0.tvRate.setText(info.getAlipayPublicWelfareT0Rate());
            this.dataBinding.layoutAliPublicWelfareRateT1.tvRate.setText(info.getAlipayPublicWelfareT1Rate());
            this.dataBinding.layoutAliPublicPaymentRateT0.tvRate.setText(info.getAlipayPublicPaymentT0Rate());
            this.dataBinding.layoutAliPublicPaymentRateT1.tvRate.setText(info.getAlipayPublicPaymentT1Rate());
            this.dataBinding.layoutAliBlueSeaRateT0.tvRate.setText(info.getAlipayBlueSeaT0Rate());
            this.dataBinding.layoutAliBlueSeaRateT1.tvRate.setText(info.getAlipayBlueSeaT1Rate());
        }
        AppMethodBeat.o(8602); //0x219a
    }

    /**
     * Fills the old_rate format resource with the given rate for the struck-out label. For
     * example, a rate of "0.38%" is inserted where the format's placeholder is.
     */
    private String getOldRate(String rate) {
        AppMethodBeat.i(8604); //0x219c
        String oldRate = this.getString(R.string.old_rate, new Object[]{rate});
        AppMethodBeat.o(8604); //0x219c
        return oldRate;
    }

    /**
     * Non-null shop info shows both swipe groups, and null hides both. There is no case where only
     * one group is visible.
     */
    private void showCardRateLayout(MerchantShopInfo info) {
        AppMethodBeat.i(8607); //0x219f
        this.dataBinding.groupSwipeD1.setVisibility(null != info ? View.VISIBLE : View.GONE);
        this.dataBinding.groupSwipeD0.setVisibility(null != info ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(8607); //0x219f
    }

    /**
     * Returned to both this class's setContentView and the base class, so the layout inflated and
     * the binding type must stay in step.
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_rate;
    }

    /**
     * Reports each focus change to the tracer after the normal framework handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    static {
        // The static initializer holds only a tracing pair and sets no state.
        AppMethodBeat.i(8615); //0x21a7
        AppMethodBeat.o(8615); //0x21a7
    }
}
