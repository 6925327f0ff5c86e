/*
 * Holds a merchant's QR-code and card fee settings as Gson-mapped fields and turns them into
 * display text. Integer rates are in hundredths of a percent and pass through getRateFormat, which
 * maps the -1000 sentinel to "--" and otherwise goes through strToPercent and formatToNumber. Fees
 * pass through getFeeFormat and are divided by one million, while the single-transaction amount
 * window is divided by one hundred in fen2Yuan. getDiscountRateText combines a base rate, an
 * optional Integer discount rate and, for discountType 1, the amount window. The nested beans
 * carry special T1 rates, and the isSpecialRateEnable methods decide which of them to show.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 二维码费率信息
 * 包括微信支付宝日结费率/手续费/银联大于1000与小于1000的费用/信用卡D1费率/借记卡D1费率/借记卡D0费率/借记卡D1手续费/最高手续费封顶
 */
@SuppressWarnings("WeakerAccess")
public class ScanCommissionInfo {
    /**
     * Sentinel the server sends for a value that should not be shown; getRateFormat and
     * getFeeFormat compare against it exactly, so any other negative number is still formatted as
     * a number.
     */
    public static final int NONE_VALUE = -1000;
    /**
     * Placeholder text returned for NONE_VALUE and for null discount rates. A primitive int field
     * absent from the JSON stays 0 and formats as 0.00%, not as this text.
     */
    public static final String NONE_TEXT = "--";

    /**
     * 是否显示零结费率
     * 1：显示
     * 0：不显示
     */
    private int showD0;

    /**
     * 微信D1费率 如果代理商不支持，则无此字段
     */
    @SerializedName("weixinT1Rate")
    private int weChatT1Rate;

    /**
     * 微信D0费率 如果代理商不支持，则无此字段
     */
    @SerializedName("weixinT0Rate")
    private int weChatT0Rate;

    /**
     * 支付宝D1费率 如果代理商不支持，则无此字段
     */
    @SerializedName("alipayT1Rate")
    private int aliPayT1Rate;

    /**
     * 支付宝D0费率 如果代理商不支持，则无此字段
     */
    @SerializedName("alipayT0Rate")
    private int aliPayT0Rate;

    /**
     * 微信D1借记卡费率 如果代理商不支持，则无此字段
     */
    private int weixinT1DebitRate;
    /**
     * 微信D0借记卡费率 如果代理商不支持，则无此字段
     */
    private int weixinT0DebitRate;
    /**
     * 微信D1信用卡费率 如果代理商不支持，则无此字段
     */
    private int weixinT1CreditRate;
    /**
     * 微信D0信用卡费率 如果代理商不支持，则无此字段
     */
    private int weixinT0CreditRate;

    /**
     * 银联1000及以内交易费率，包含信用卡借记卡，D1
     */
    @SerializedName("t1UnionpayDebitRate")
    private int unionT1LE1000Rate;

    /**
     * 银联1000及以内交易费率，包含信用卡借记卡，D0
     */
    @SerializedName("t0UnionpayDebitRate")
    private int unionT0LE1000Rate;

    /**
     * 银联1000及以内信用卡交易费，D1
     */
    @SerializedName("t1UnionpayCreditRate")
    private int unionLE1000CreditRate;

    /**
     * 银联1000及以内信用卡交易费，D0
     */
    @SerializedName("t0UnionpayCreditRate")
    private int unionT0LE1000CreditRate;

    /**
     * 银联大于1000信用卡D0手续费展示文本
     */
    @SerializedName("t0UnionpayCreditFixedGT1000Str")
    private String t0UnionpayCreditFixedGT1000Str;

    /**
     * Ready-made display text for the debit D0 fixed fee above 1000, returned unchanged by its
     * getter, unlike the int fields which are formatted here.
     */
    @SerializedName("t0UnionpayDebitFixedGT1000Str")
    private String t0UnionpayDebitFixedGT1000Str;

    /**
     * 银联大于1000交易费率，D1
     */
    @SerializedName("t1UnionpayDebitRateGT1000")
    private int unionT1G1000Rate;

    /**
     * 银联大于于1000交易费率，D0
     */
    @SerializedName("t0UnionpayDebitRateGT1000")
    private int unionT0G1000Rate;

    /**
     * 银联大于1000信用卡交易费，D1
     */
    @SerializedName("t1UnionpayCreditRateGT1000")
    private int unionGT1000CreditRate;

    /**
     * 银联大于于1000信用卡交易费，D0
     */
    @SerializedName("t0UnionpayCreditRateGT1000")
    private int unionT0GT1000CreditRate;

    /**
     * 信用卡D1费率
     */
    @SerializedName("cardT1CreditRate")
    private int creditT1Rate;

    /**
     * 借记卡D1费率
     */
    @SerializedName("cardT1DebitRate")
    private int debitT1Rate;

    /**
     * 信用卡D0费率
     */
    @SerializedName("cardT0CreditRate")
    private int creditT0Rate;

    /**
     * 借记卡D0费率
     */
    @SerializedName("cardT0DebitRate")
    private int debitT0Rate;

    /**
     * 借记卡D1手续费封顶费率 如果代理商不支持，则无此字段
     */
    @SerializedName("cardT1DebitRateMax")
    private int debitT1MaxFee;

    /**
     * 借记卡D0手续费 如果代理商不支持，则无此字段
     */
    @SerializedName("cardT0DebitFixed")
    private int t0DebitExtraFee;

    /**
     * 信用卡D0手续费 如果代理商不支持，则无此字段
     */
    @SerializedName("cardT0CreditFixed")
    private int t0CreditExtraFee;

    /**
     * 借记卡D0手续费展示 如果代理商不支持，则无此字段
     */
    @SerializedName("cardT0DebitFixedStr")
    private String t0DebitExtraFeeStr;

    /**
     * 信用卡D0手续费展示 如果代理商不支持，则无此字段
     */
    @SerializedName("cardT0CreditFixedStr")
    private String t0CreditExtraFeeStr;

    /**
     * 支付宝D1优惠费率 如果代理商不支持，则无此字段
     */
    @SerializedName("t1AlipayDiscountRate")
    private Integer aliPayT1DiscountRate;

    /**
     * 微信D1优惠费率 如果代理商不支持，则无此字段
     */
    @SerializedName("t1WeixinDiscountRate")
    private Integer weChatT1DiscountRate;

    /**
     * 银联大于1000借记卡D1手续费封顶 如果代理商不支持，则无此字段
     */
    @SerializedName("t1UnionpayDebitRateMaxGT1000")
    private int t1UnionDebitGT1000MaxFee;

    /**
     * The eight online and controlled-fee getters that follow all format their raw int through
     * getRateFormat, so 45 gives "0.45%" and -1000 gives "--".
     */
    public String getAlipayOnlineT0Rate() {
        return getRateFormat(alipayOnlineT0Rate);
    }

    public String getAlipayOnlineT1Rate() {
        return getRateFormat(alipayOnlineT1Rate);
    }

    public String getAlipayPublicWelfareT0Rate() {
        return getRateFormat(alipayPublicWelfareT0Rate);
    }

    public String getAlipayPublicWelfareT1Rate() {
        return getRateFormat(alipayPublicWelfareT1Rate);
    }

    public String getAlipayPublicPaymentT0Rate() {
        return getRateFormat(alipayPublicPaymentT0Rate);
    }

    public String getAlipayPublicPaymentT1Rate() {
        return getRateFormat(alipayPublicPaymentT1Rate);
    }

    public String getAlipayBlueSeaT0Rate() {
        return getRateFormat(alipayBlueSeaT0Rate);
    }

    public String getAlipayBlueSeaT1Rate() {
        return getRateFormat(alipayBlueSeaT1Rate);
    }

    /**
     * Returns the bean itself; code that reads its nested rates should first test it with the
     * isSpecialRateEnable methods, because those are the only ones here that check for null.
     */
    public SpRateT1Bean getSpRateT1() {
        return spRateT1;
    }

    /**
     * 支付宝博大宝 线上d0费率
     */
    private int alipayOnlineT0Rate;

    /**
     * 支付宝博大宝 线上d1费率
     */
    private int alipayOnlineT1Rate;

    /**
     * 支付宝博大宝 公益控费费率 d0费率
     */
    private int alipayPublicWelfareT0Rate;

    /**
     * 支付宝博大宝 公益控费费率 d1费率
     */
    private int alipayPublicWelfareT1Rate;

    /**
     * 支付宝博大宝 公缴控费费率 d0费率
     */
    private int alipayPublicPaymentT0Rate;

    /**
     * 支付宝博大宝 公缴控费费率 d1费率
     */
    private int alipayPublicPaymentT1Rate;

    /**
     * 支付宝博大宝 蓝海控费费率 d0费率
     */
    private int alipayBlueSeaT0Rate;

    /**
     * 支付宝博大宝 蓝海控费费率 d1费率
     */
    private int alipayBlueSeaT1Rate;

    /**
     * 特殊费率文案组
     */
    private SpRateT1Bean spRateT1;

    /**
     * Replacing the bean changes the result of every isSpecialRateEnable method and of both getSp
     * rate getters.
     */
    public void setSpRateT1(SpRateT1Bean spRateT1) {
        this.spRateT1 = spRateT1;
    }

    /**
     * Gson fills this from a nested object with "alipay" and "wx" keys; the fields are private but
     * the outer class reads them directly, which Java allows for nested classes.
     */
    public static class SpRateT1Bean {
        /**
         * alipay : {"rate":88,"show":1}
         * wx : {"rate":88,"show":1}
         */

        private RateWithFeeBean alipay;
        /**
         * May be null when the JSON has no "wx" object; isSpecialRateEnableWx and
         * isSpecialRateEnableAli treat null the same as show 0.
         */
        private RateWithFeeBean wx;
    }

    /**
     * One channel's special rate: rate is in the same hundredths-of-a-percent unit as the other
     * rates, and show is compared with 1 for visible and 0 for hidden.
     */
    public static class RateWithFeeBean {
        /**
         * rate : 88
         * show : 1
         */

        @SerializedName("rate")
        private int rate;
        /**
         * Only the exact values 1 and 0 are tested, so any other value makes all three
         * isSpecialRateEnable checks false when it is the deciding channel.
         */
        @SerializedName("show")
        private int show;
    }

    /**
     * 费率转换为百分比
     *
     * @param rate
     */
    public static String strToPercent(int rate) {
        // Division by 100 is always exact for an int, so no rounding mode is needed: 38 gives
        // 0.38, then formatToNumber gives "0.38" and the result is "0.38%"; 60 gives "0.60%" and 0
        // gives "0.00%".
        BigDecimal num = new BigDecimal(rate).divide(new BigDecimal(100)).stripTrailingZeros();
        String result = formatToNumber(num);
        result += "%";
        return result;
    }

    /**
     * 分转为元
     *
     * @param fen
     */
    public static String fen2Yuan(int fen) {
        // Exact division by 100; toPlainString is needed because stripTrailingZeros turns 1000 /
        // 100 into 1E+1, which prints as "10" only in plain form. 150 gives "1.5" and 0 gives "0".
        BigDecimal num = new BigDecimal(fen).divide(new BigDecimal(100)).stripTrailingZeros();
        String result = num.toPlainString();
        return result;
    }

    /**
     * 微单位折换为人民币单位，这个方法只折换，不带单位
     *
     * @param fen
     */
    public static String million2Yuan(int fen) {
        // Exact division by one million with trailing zeros removed: 2500000 gives "2.5" and 1500
        // gives "0.0015"; no currency sign is added.
        BigDecimal num = new BigDecimal(fen).divide(new BigDecimal(1000000)).stripTrailingZeros();
        String result = num.toPlainString();
        return result;
    }

    /**
     * Raw switch behind isWxDebitCredit, where only 1 counts as enabled.
     */
    private int wxDebitCreditFlag;

    public int getWxDebitCreditFlag() {
        return wxDebitCreditFlag;
    }

    /**
     * The four wholesale getters format credit and debit D0 and D1 rates through getRateFormat, so
     * the sentinel shows as "--".
     */
    public String getAlit0CreditCommissionWholesale() {
        return getRateFormat(alit0CreditCommissionWholesale);
    }

    private int alit0CreditCommissionWholesale;

    public String getAlit0DebitCommissionWholesale() {
        return getRateFormat(alit0DebitCommissionWholesale);
    }

    private int alit0DebitCommissionWholesale;

    public String getAlit1CreditCommissionWholesale() {
        return getRateFormat(alit1CreditCommissionWholesale);
    }

    private int alit1CreditCommissionWholesale;

    public String getAlit1DebitCommissionWholesale() {
        return getRateFormat(alit1DebitCommissionWholesale);
    }

    private int alit1DebitCommissionWholesale;

    /**
     * 支付宝呱鱼D0借记卡费率 后类型分离
     */
    private int zfbGuyuT0DebitDiscountRate;

    /**
     * The getFormat variants return display text, while the plain getters below return the raw int
     * for callers that compare or calculate.
     */
    public String getFormatZfbGuyuT0DebitDiscountRate() {
        return getRateFormat(zfbGuyuT0DebitDiscountRate);
    }

    public String getFormatZfbGuyuT1DebitDiscountRate() {
        return getRateFormat(zfbGuyuT1DebitDiscountRate);
    }

    public int getZfbGuyuT0DebitDiscountRate() {
        return zfbGuyuT0DebitDiscountRate;
    }

    public int getZfbGuyuT1DebitDiscountRate() {
        return zfbGuyuT1DebitDiscountRate;
    }

    /**
     * Switch behind isAliDebitCredit, where only 1 counts as enabled.
     */
    private int zfbWholesaleFlag;
    /*
     * 支付宝呱鱼D1借记卡费率
     */
    private int zfbGuyuT1DebitDiscountRate;

    /**
     * 如果不满足展示条件，则返回--，否则进行百分比转换
     */
    public static String getRateFormat(int rate) {
        // Single point of rate formatting: for example -1000 gives "--" and 125 gives "1.25%".
        return rate == NONE_VALUE ? NONE_TEXT : strToPercent(rate);
    }

    /**
     * 如果不满足展示条件，则返回--，否则进行金额转换
     *
     * @param fee
     */
    public static String getFeeFormat(int fee) {
        // Fee counterpart of getRateFormat: -1000 gives "--" and 3000000 gives "3", with no
        // percent sign.
        return fee == NONE_VALUE ? NONE_TEXT : million2Yuan(fee);
    }

    public boolean isWxDebitCredit() {
        return this.wxDebitCreditFlag == 1;
    }

    public boolean isAliDebitCredit() {
        return this.zfbWholesaleFlag == 1;
    }

    public String getWeixinT0CreditRate() {
        return getRateFormat(this.weixinT0CreditRate);
    }

    public String getWeixinT0DebitRate() {
        return getRateFormat(this.weixinT0DebitRate);
    }

    public String getWeixinT1CreditRate() {
        return getRateFormat(this.weixinT1CreditRate);
    }

    public String getWeixinT1DebitRate() {
        return getRateFormat(this.weixinT1DebitRate);
    }

    /**
     * discountType 1 is the only value that adds the min and max amount window to the discount
     * text.
     */
    public boolean isLimitedDiscount() {
        return 1 == discountType;
    }

    public String getAliPayT1Rate() {
        return getRateFormat(this.aliPayT1Rate);
    }

    public String getAliPayT0Rate() {
        return getRateFormat(this.aliPayT0Rate);
    }

    /**
     * Returns null when there is no applicable discount, otherwise the text from
     * getDiscountRateText, which is empty unless the discount is limited.
     */
    public String getAliPayT1DiscountRate(Context context) {
        return getDiscountRateText(context, this.aliPayT1Rate, this.aliPayT1DiscountRate);
    }

    public String getWeChatT1Rate() {
        return getRateFormat(this.weChatT1Rate);

    }

    public String getWeChatT0Rate() {
        return getRateFormat(this.weChatT0Rate);
    }

    public String getWeChatT1DiscountRate(Context context) {
        return getDiscountRateText(context, this.weChatT1Rate, this.weChatT1DiscountRate);
    }

    public String getUnionT1LE1000Rate() {
        return getRateFormat(this.unionT1LE1000Rate);
    }

    public String getUnionT0LE1000Rate() {
        return getRateFormat(this.unionT0LE1000Rate);
    }

    /**
     * Compares the UnionPay up-to-1000 D1 base rate with its discount rate; a missing discount
     * field leaves the Integer null, so the result is null.
     */
    public String getUnionT1LE1000DiscountRate(Context context) {
        return getDiscountRateText(context, this.unionT1LE1000Rate, this.unionT1LE1000DiscountRate);
    }

    public String getUnionT1G1000Rate() {
        return getRateFormat(this.unionT1G1000Rate);
    }

    public String getUnionT0G1000Rate() {
        return getRateFormat(this.unionT0G1000Rate);
    }

    public String getUnionT1G1000DiscountRate(Context context) {
        return getDiscountRateText(context, this.unionT1G1000Rate, this.unionT1G1000DiscountRate);
    }

    /**
     * 获取不是百分比显示的费用
     */
    public String getT1UnionDebitGT1000MaxFee() {
        // Uses the million-based fee conversion, not the percent conversion, so the value is a
        // money amount.
        return getFeeFormat(this.t1UnionDebitGT1000MaxFee);
    }

    public void setT1UnionDebitGT1000MaxFee(int t1UnionDebitGT1000MaxFee) {
        this.t1UnionDebitGT1000MaxFee = t1UnionDebitGT1000MaxFee;
    }

    public String getCreditT1Rate() {
        return getRateFormat(this.creditT1Rate);
    }

    public String getDebitT1Rate() {
        return getRateFormat(this.debitT1Rate);
    }

    /**
     * Fee cap for debit D1, converted like the other fees: -1000 gives "--" and 20000000 gives
     * "20".
     */
    public String getDebitT1MaxFee() {
        return getFeeFormat(this.debitT1MaxFee);
    }

    public String getCreditT0Rate() {
        return getRateFormat(this.creditT0Rate);
    }

    public String getDebitT0Rate() {
        return getRateFormat(this.debitT0Rate);
    }

    /**
     * D0 extra fee formatted as money; its field is declared near the end of the class and mapped
     * from "t0ExtraFee".
     */
    public String getExtraFeeT0() {
        return getFeeFormat(this.extraFeeT0);
    }

    public String getT0DebitExtraFee() {
        return getFeeFormat(this.t0DebitExtraFee);
    }

    public String getT0CreditExtraFee() {
        return getFeeFormat(this.t0CreditExtraFee);
    }

    /**
     * A field absent from the JSON leaves the Integer null and shows NONE_TEXT; the Context
     * overload checks for null first.
     */
    public String getAliPayT1DiscountRate() {
        return this.aliPayT1DiscountRate == null ? NONE_TEXT : getRateFormat(this.aliPayT1DiscountRate);
    }

    /**
     * After the null check, the unboxed value still goes through getRateFormat, so a server value
     * of -1000 also yields "--".
     */
    public String getWeChatT1DiscountRate() {
        return this.weChatT1DiscountRate == null ? NONE_TEXT : getRateFormat(this.weChatT1DiscountRate);
    }

    public String getUnionT1LE1000DiscountRate() {
        return this.unionT1LE1000DiscountRate == null ? NONE_TEXT : getRateFormat(this.unionT1LE1000DiscountRate);
    }

    public String getUnionT1G1000DiscountRate() {
        return this.unionT1G1000DiscountRate == null ? NONE_TEXT : getRateFormat(this.unionT1G1000DiscountRate);
    }

    /**
     * getUnionLE1000CreditRate 银联小于等于1000信用卡费率
     *
     * @return 返回小于等于1000信用卡费率
     */
    public String getUnionLE1000CreditRate() {
        return getRateFormat(this.unionLE1000CreditRate);
    }

    /**
     * getUnionT0LE1000CreditRate 银联d0交易小于等于1000信用卡费率
     */
    public String getUnionT0LE1000CreditRate() {
        return getRateFormat(this.unionT0LE1000CreditRate);
    }

    /**
     * 银联d1交易大于1000信用卡费率
     *
     * @return 银联d1交易大于1000信用卡费率
     */
    public String getUnionGT1000CreditRate() {
        return getRateFormat(this.unionGT1000CreditRate);
    }

    /**
     * 银联d0交易大于1000信用卡费率
     *
     * @return 银联d0交易大于1000信用卡费率
     */
    public String getUnionT0GT1000CreditRate() {
        return getRateFormat(this.unionT0GT1000CreditRate);
    }

    /**
     * getDiscountType 获取折扣类型
     */
    public int getDiscountType() {
        // Raw value; isLimitedDiscount tests it for 1.
        return discountType;
    }

    /**
     * 单笔交易最小金额
     */
    private int minAmount;

    /**
     * 单笔交易开始打折的最大值
     */
    private int maxAmount;

    /**
     * 优惠类型
     */
    @SerializedName("discountType")
    private int discountType;

    /**
     * The amount window is held in fen: 1000 gives "10" and 100000 gives "1000".
     */
    public String getMinAmount() {
        return fen2Yuan(minAmount);
    }

    public String getMaxAmount() {
        return fen2Yuan(maxAmount);
    }

    /**
     * getDiscountRate 获取打折的文案
     *
     * @param context      context
     * @param rate         费率
     * @param discountRate 打了几折
     * @return 打折内容，不满足打折条件时返回null
     */
    public String getDiscountRateText(Context context, int rate, Integer discountRate) {
        // Three cases give null: no discount value, a negative one, or one not lower than the base
        // rate. For example rate 38 with discount 38 returns null, but discount 20 passes.
        if (discountRate == null || discountRate < 0 || discountRate >= rate) return null;
        // An applicable discount that is not limited returns this empty string, so callers can
        // tell it apart from the null case.
        String discount = "";
        if (isLimitedDiscount()) {
            // The string resource takes the minimum and maximum single-transaction amounts in that
            // order, both already converted from fen.
            discount += context.getString(R.string.close_single_transaction_can_be_preferential, getMinAmount(), getMaxAmount());
        }
        return discount;
    }

    /**
     * 特殊费率组判断参数
     * getSpWechatT1Rate()
     * getSpAlipayT1Rate()
     * isSpecialRateEnableAll()
     * isSpecialRateEnableWx()
     * isSpecialRateEnableAli()
     */

    public String getSpWechatT1Rate() {
        // Reads spRateT1.wx without null checks, so spRateT1 and its wx bean must both be present;
        // isSpecialRateEnableAll or isSpecialRateEnableWx being true guarantees that.
        return getRateFormat(this.spRateT1.wx.rate);
    }

    /**
     * Needs spRateT1 and its alipay bean to be present; isSpecialRateEnableAll or
     * isSpecialRateEnableAli being true guarantees that.
     */
    public String getSpAlipayT1Rate() {
        return getRateFormat(this.spRateT1.alipay.rate);
    }

    public boolean isSpecialRateEnableAll() {
        // True only when both channels exist and both have show 1; the two single-channel checks
        // below exclude this case, so at most one of the three is true.
        return spRateT1 != null && spRateT1.wx != null && spRateT1.wx.show == 1 && spRateT1.alipay != null && spRateT1.alipay.show == 1;
    }

    public boolean isSpecialRateEnableWx() {
        // WeChat only: wx has show 1 and alipay is absent or has show 0. If alipay has show 1,
        // isSpecialRateEnableAll applies instead.
        return spRateT1 != null && spRateT1.wx != null && spRateT1.wx.show == 1 && (spRateT1.alipay == null || spRateT1.alipay.show == 0);
    }

    public boolean isSpecialRateEnableAli() {
        // Mirror of the WeChat check: alipay has show 1 and wx is absent or has show 0.
        return spRateT1 != null && (spRateT1.wx == null || spRateT1.wx.show == 0) && spRateT1.alipay != null && spRateT1.alipay.show == 1;
    }

    public void setWeChatT1Rate(int weChatT1Rate) {
        this.weChatT1Rate = weChatT1Rate;
    }

    /**
     * The four String fields below are server-provided display text passed through as they are,
     * with no sentinel check.
     */
    public String getT0UnionpayCreditFixedGT1000Str() {
        return t0UnionpayCreditFixedGT1000Str;
    }

    public void setT0UnionpayCreditFixedGT1000Str(String t0UnionpayCreditFixedGT1000Str) {
        this.t0UnionpayCreditFixedGT1000Str = t0UnionpayCreditFixedGT1000Str;
    }

    public String getT0UnionpayDebitFixedGT1000Str() {
        return t0UnionpayDebitFixedGT1000Str;
    }

    public void setT0UnionpayDebitFixedGT1000Str(String t0UnionpayDebitFixedGT1000Str) {
        this.t0UnionpayDebitFixedGT1000Str = t0UnionpayDebitFixedGT1000Str;
    }

    public String getT0DebitExtraFeeStr() {
        return t0DebitExtraFeeStr;
    }

    public void setT0DebitExtraFeeStr(String t0DebitExtraFeeStr) {
        this.t0DebitExtraFeeStr = t0DebitExtraFeeStr;
    }

    public String getT0CreditExtraFeeStr() {
        return t0CreditExtraFeeStr;
    }

    public void setT0CreditExtraFeeStr(String t0CreditExtraFeeStr) {
        this.t0CreditExtraFeeStr = t0CreditExtraFeeStr;
    }


    /**
     * BigDecimal格式化为数字格式（数字带 0 开头）
     *
     * @param bigDecimal
     */
    public static String formatToNumber(BigDecimal bigDecimal) {
        try {
            // The "#.00" pattern drops the leading zero, so 0.38 would print as ".38"; the
            // branches below add it back or switch patterns.
            DecimalFormat df = new DecimalFormat("#.00");
            // compareTo is used instead of equals so that zero at any scale, such as 0.00, takes
            // this branch.
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                return "0.00";
            } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0 && bigDecimal.compareTo(new BigDecimal(1)) < 0) {
                // Prefixes the zero that the pattern leaves out: 0.5 becomes ".50" and then
                // "0.50".
                return "0" + df.format(bigDecimal).toString();
            } else if (bigDecimal.compareTo(BigDecimal.ZERO) < 0 && bigDecimal.compareTo(new BigDecimal(-1)) > 0) {
                // Between -1 and 0 the pattern "0.00" keeps the leading zero after the minus sign,
                // so -0.5 gives "-0.50".
                DecimalFormat df2 = new DecimalFormat("0.00");
                return df2.format(bigDecimal);
            } else {
                // Values at or beyond plus or minus one already have an integer digit: 1 gives
                // "1.00", 12.5 gives "12.50" and -1.5 gives "-1.50".
                return df.format(bigDecimal).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If formatting throws, the plain decimal is returned instead, such as "0.38" without
            // the padded second decimal.
            return bigDecimal.toPlainString();
        }
    }

    /**
     * 1 means the D0 rates are displayed and 0 means they are not.
     */
    public int getShowD0() {
        return showD0;
    }

    public void setShowD0(int showD0) {
        this.showD0 = showD0;
    }

    @Override
    public String toString() {
        // Prints raw stored integers and strings, not the formatted text the getters return, so 38
        // appears as 38 rather than 0.38%.
        return "ScanCommissionInfo{" +
                "showD0=" + showD0 +
                ", weChatT1Rate=" + weChatT1Rate +
                ", weChatT0Rate=" + weChatT0Rate +
                ", aliPayT1Rate=" + aliPayT1Rate +
                ", aliPayT0Rate=" + aliPayT0Rate +
                ", unionT1LE1000Rate=" + unionT1LE1000Rate +
                ", unionT0LE1000Rate=" + unionT0LE1000Rate +
                ", unionLE1000CreditRate=" + unionLE1000CreditRate +
                ", unionT0LE1000CreditRate=" + unionT0LE1000CreditRate +
                ", t0UnionpayCreditFixedGT1000Str='" + t0UnionpayCreditFixedGT1000Str + '\'' +
                ", t0UnionpayDebitFixedGT1000Str='" + t0UnionpayDebitFixedGT1000Str + '\'' +
                ", unionT1G1000Rate=" + unionT1G1000Rate +
                ", unionT0G1000Rate=" + unionT0G1000Rate +
                ", unionGT1000CreditRate=" + unionGT1000CreditRate +
                ", unionT0GT1000CreditRate=" + unionT0GT1000CreditRate +
                ", creditT1Rate=" + creditT1Rate +
                ", debitT1Rate=" + debitT1Rate +
                ", creditT0Rate=" + creditT0Rate +
                ", debitT0Rate=" + debitT0Rate +
                ", debitT1MaxFee=" + debitT1MaxFee +
                ", t0DebitExtraFee=" + t0DebitExtraFee +
                ", t0CreditExtraFee=" + t0CreditExtraFee +
                ", t0DebitExtraFeeStr='" + t0DebitExtraFeeStr + '\'' +
                ", t0CreditExtraFeeStr='" + t0CreditExtraFeeStr + '\'' +
                ", aliPayT1DiscountRate=" + aliPayT1DiscountRate +
                ", extraFeeT0=" + extraFeeT0 +
                ", t1UnionDebitGT1000MaxFee=" + t1UnionDebitGT1000MaxFee +
                ", unionT1G1000DiscountRate=" + unionT1G1000DiscountRate +
                ", discountType=" + discountType +
                ", minAmount=" + minAmount +
                ", maxAmount=" + maxAmount +
                ", spRateT1=" + spRateT1 +
                ", unionT1LE1000DiscountRate=" + unionT1LE1000DiscountRate +
                ", weChatT1DiscountRate=" + weChatT1DiscountRate +
                '}';
    }

    /**
     * D0额外手续费
     */
    @SerializedName("t0ExtraFee")
    private int extraFeeT0;

    /**
     * 银联d1交易大于1000优惠费率
     */
    @SerializedName("t1UnionScanHighRate")
    private Integer unionT1G1000DiscountRate;

    /**
     * 银联d1交易小于等于1000优惠费率
     */
    @SerializedName("t1UnionScanLowRate")
    private Integer unionT1LE1000DiscountRate;
}
